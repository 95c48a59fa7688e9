// Stand-in for Minecraft 1.14.4's Items (not the game's code): the vanilla items the mod names.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/**
	 * Air is a plain BlockItem here, unlike Minecraft, which gives air its own AirItem class.
	 */
	public static final Item field_190931_a = register("minecraft:air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
	public static final Item field_151042_j = register("minecraft:iron_ingot", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final Item field_151043_k = register("minecraft:gold_ingot", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final Item field_151045_i = register("minecraft:diamond", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final Item HAY_BLOCK = register("minecraft:hay_block", new BlockItem(Blocks.field_150407_cf, new Item.Properties()));
	public static final Item field_222068_kQ = register("minecraft:bamboo", new BlockItem(Blocks.field_222405_kQ, new Item.Properties()));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(name));
		return item;
	}
}
