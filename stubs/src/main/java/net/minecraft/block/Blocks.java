// Stand-in for Minecraft 1.14.4's Blocks (not the game's code): the vanilla blocks the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("minecraft:air", new Block(Block.Properties.func_200945_a(Material.field_151579_a)));
	public static final Block field_150407_cf = register("minecraft:hay_block", new Block(Block.Properties.func_200945_a(Material.field_151585_k)));
	public static final Block field_222405_kQ = register("minecraft:bamboo", new Block(Block.Properties.func_200945_a(Material.field_151585_k)));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(name));
		return block;
	}
}
