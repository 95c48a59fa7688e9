// Stand-in for Minecraft 1.14.4's Effects (not the game's code): the effects the mod names.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = new Effect("speed");
	public static final Effect field_76421_d = new Effect("slowness");
	public static final Effect field_76441_p = new Effect("invisibility");
}
