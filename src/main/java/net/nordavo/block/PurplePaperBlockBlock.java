/*
 * Registers a purple paper block and its block item through the mod element lists. The item
 * supplier reads the static block field, which Forge fills by registry name once blocks are
 * registered, so it must run after the block supplier's result is registered. CustomBlock keeps
 * the loot-table drops and falls back to one copy of itself when they are empty.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.BuildingItemGroup;

@TtbModElements.ModElement.Tag
public class PurplePaperBlockBlock extends TtbModElements.ModElement {
	/**
	 * Stays null until Forge injects it; the name must match the ttb namespace plus the
	 * constructor's registry name, or the item supplier fails on null.
	 */
	@ObjectHolder("ttb:purplepaperblock")
	public static final Block block = null;
	public PurplePaperBlockBlock(TtbModElements instance) {
		super(instance, 224);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(0.3f, 2f).func_200951_a(0));
			setRegistryName("purplepaperblock");
		}

		// Drops the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState blockstate, LootContext.Builder context) {
			List<ItemStack> dropsOriginal = super.func_220076_a(blockstate, context);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
