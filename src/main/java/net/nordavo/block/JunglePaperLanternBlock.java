/*
 * Registers a paper-lantern block with its item and defines a block that has no state properties.
 * The item supplier depends on the static block field, which Forge fills only after the block
 * supplier has been registered under the matching name. The block overrides its render layer, its
 * outline shape and its drops, and its shape is the same for every state and position.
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
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.BuildingItemGroup;

@TtbModElements.ModElement.Tag
public class JunglePaperLanternBlock extends TtbModElements.ModElement {
	/**
	 * Injected by Forge and null until then. It must match the name given to setRegistryName, or
	 * the item supplier cannot read a registry name.
	 */
	@ObjectHolder("ttb:junglepaperlantern")
	public static final Block block = null;
	public JunglePaperLanternBlock(TtbModElements instance) {
		super(instance, 178);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * With no properties declared, the block has exactly one state, so the constructor sets no
		 * default state.
		 */
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.7f, 7f).func_200951_a(14)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("junglepaperlantern");
		}

		/**
		 * Forge removes this method from server builds, so only client code may reach it.
		 */
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * The box leaves a 0.125 margin on all four sides and at the bottom, but only 0.0625 at
		 * the top. In pixels of a 16-wide block it spans x and z from 2 to 14 and y from 2 to 15,
		 * making it 12 wide and 13 tall.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			return VoxelShapes.func_197873_a(0.125, 0.125, 0.125, 0.875, 0.9375, 0.875);
		}

		/**
		 * Returns the inherited drops if there are any. Otherwise it returns a single stack of one
		 * of this block, so breaking it always yields something unless the inherited list itself
		 * is null.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
