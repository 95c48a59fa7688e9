// Stand-in for Minecraft 1.14.4's Material (not the game's code): a block's material, known by name only.
package net.minecraft.block.material;

/**
 * Only a name; the game's Material also holds colour, solidity and push reaction.
 */
public final class Material {
	public static final Material field_151579_a = new Material("air");
	public static final Material field_151575_d = new Material("wood");
	public static final Material field_151576_e = new Material("rock");
	public static final Material field_151573_f = new Material("iron");
	public static final Material field_151580_n = new Material("wool");
	public static final Material field_151584_j = new Material("leaves");
	public static final Material field_151585_k = new Material("plants");
	public static final Material field_151583_m = new Material("sponge");
	public static final Material field_151592_s = new Material("glass");

	private final String name;

	private Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
