/*
 * Registers a wooden, axe-harvested lantern block that gives off light, along with a block item
 * for it in the building creative tab. The block has no state properties, so one fixed box serves
 * as its shape, and its drop hook falls back to a single copy of itself when the loot table gives
 * nothing.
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
public class BambooPaperLanternBlock extends TtbModElements.ModElement {
	/**
	 * Forge injects this from ttb:bamboopaperlantern once that block is registered, and the item
	 * supplier below reads it.
	 */
	@ObjectHolder("ttb:bamboopaperlantern")
	public static final Block block = null;
	public BambooPaperLanternBlock(TtbModElements instance) {
		super(instance, 180);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BambooPaperLanternBlock.CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 0.4 and resistance 4, and the light value of 14 makes the block a light
			// source.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.4f, 4f).func_200951_a(14).harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("bamboopaperlantern");
		}
		
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			// Cutout rendering draws each texture pixel either fully opaque or fully clear, so
			// clear pixels show what is behind them.
			return BlockRenderLayer.CUTOUT;
		}
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}
		
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Lets skylight pass down through the block.
			return true;
		}
		
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The box runs from 2/16 to 14/16 on x and z, and from 2/16 up to 15/16 in height, so
			// it stays clear of the floor and ceiling of its space.
			return VoxelShapes.func_197873_a(0.125, 0.125, 0.125, 0.875, 0.9375, 0.875);
		}
		
	 @Override
	  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	  // The block drops one copy of itself only when the loot table returns an empty list.
	  List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	  if (!dropsOriginal.isEmpty())
	   return dropsOriginal;
	  return Collections.singletonList(new ItemStack(this, 1));
	 }
	}
}
