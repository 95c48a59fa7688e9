/*
 * Registers a thin, directional wooden bridge slab and its block item for the mod's building tab.
 * The element class queues a block factory and an item factory. The item factory reads the block
 * back through the injected holder field, so the block must be registered first. The nested block
 * keeps a horizontal FACING, sets it on placement, rotates and mirrors it, and uses it to pick a
 * shape that is 2/16 of a block high in every case.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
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
public class Dark_OakBridgeBlock extends TtbModElements.ModElement {
	/**
	 * Declared null and filled in by Forge's ObjectHolder injection once a block named
	 * ttb:dark_oakbridge is registered; code that reads it earlier sees null.
	 */
	@ObjectHolder("ttb:dark_oakbridge")
	public static final Block block = null;
	public Dark_OakBridgeBlock(TtbModElements instance) {
		super(instance, 258);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier calls block.getRegistryName(), so it must not run before the holder is
		// filled, or it throws a NullPointerException.
		elements.items.add(
		() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Harvesting is tied to the axe at harvest level 1; the other values are passed to the
			// builder as they stand.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// Starts FACING at NORTH, which works only because func_206840_a adds FACING to this
			// block's state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("dark_oakbridge");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			// CUTOUT layer for the block's rendering; this override exists only on the client.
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

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every case lists a full 1 by 1 footprint whose height is 2/16 = 0.125 of a block;
			// only the order of the x and z corner values changes with the direction.
			switch(state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197873_a(0, 0, 0, 16 / 16f, 2 / 16f, 16 / 16f);
				case WEST:
					return VoxelShapes.func_197873_a(0, 0, 16 / 16f, 16 / 16f, 2 / 16f, 0);
				case EAST:
					return VoxelShapes.func_197873_a(16 / 16f, 0, 0, 0, 2 / 16f, 16 / 16f);
				// FACING comes from HorizontalBlock, so the only value left for this branch is
				// SOUTH.
				default:
					return VoxelShapes.func_197873_a(16 / 16f, 0, 16 / 16f, 0, 2 / 16f, 0);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Passes the current FACING through the given Rotation and stores the result, so the
			// shape switch reads the turned direction.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirror) {
			return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps whatever the inherited drop logic returns; only when that list is empty does
			// the block fall back to one item of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
