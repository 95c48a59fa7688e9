/*
 * Creates the "paperblock" block with no harvest tool or level, and its building-tab item. The
 * item supplier reads the static block field, which Forge's ObjectHolder fills only after the
 * block is registered, so it must run after the block supplier's result is in the registry. Drops
 * come from the loot result, with one copy of the block as the fallback when that result is empty.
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
public class PaperBlockBlock extends TtbModElements.ModElement {
	/**
	 * Filled by Forge from the "ttb:paperblock" registry id; code that reads it earlier sees null.
	 */
	@ObjectHolder("ttb:paperblock")
	public static final Block block = null;
	public PaperBlockBlock(TtbModElements instance) {
		super(instance, 214);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(0.3f, 2f).func_200951_a(0));
			setRegistryName("paperblock");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
