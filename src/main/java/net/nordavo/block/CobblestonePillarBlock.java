/*
 * Adds a stone column that can lie along any of the three axes, along with its block item in the
 * building tab. The six-valued FACING property does not name the column's direction. Placement,
 * rotation and the shape lookup share one code: NORTH/SOUTH mean upright, UP/DOWN mean lying along
 * x, and EAST/WEST mean lying along z. Placement picks the code from the clicked face, and a
 * quarter turn swaps the two lying codes. Drops fall back to one copy of the block when the loot
 * table gives nothing.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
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
public class CobblestonePillarBlock extends TtbModElements.ModElement {
	/**
	 * Set by Forge object holder injection after registration, and read by the item supplier only
	 * when that supplier runs.
	 */
	@ObjectHolder("ttb:cobblestonepillar")
	public static final Block block = null;

	public CobblestonePillarBlock(TtbModElements instance) {
		super(instance, 160);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.1f, 11.0f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));

			// SOUTH is the upright code, so a default state without placement info stands
			// vertically.
			func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			this.setRegistryName("cobblestonepillar");
		}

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

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The cross-section is 10/16 wide, from 0.1875 to 0.8125, and centred. Reversed
			// min/max pairs work because the box orders its corners. For EAST/WEST, x and y span
			// 0.1875 to 0.8125 while z spans 0 to 1, so the column lies along z.
			switch (state.func_177229_b(FACING)) {
			case EAST:
			case WEST:
				return VoxelShapes.func_197873_a(0.1875D, 0.8125D, 0.0D, 0.8125D, 0.1875D, 1.0D);
			case UP:
			case DOWN:
				return VoxelShapes.func_197873_a(0.0D, 0.8125D, 0.8125D, 1.0D, 0.1875D, 0.1875D);
			case SOUTH:
			case NORTH:
			default:
				return VoxelShapes.func_197873_a(0.1875D, 0.0D, 0.1875D, 0.8125D, 1.0D, 0.8125D);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn swaps the z-lying code (EAST/WEST) with the x-lying code (UP/DOWN),
			// which keeps the physical column turned by 90°. Upright codes and half turns return
			// the state unchanged. For example, EAST rotated clockwise becomes UP, so the shape
			// now runs along x.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			// Clicking an east or west face gives UP, so the column lies along x toward the
			// clicked block. A north or south face gives EAST, along z. A top or bottom face gives
			// SOUTH, upright. DOWN and NORTH are never chosen here.
			if (facing == Direction.WEST || facing == Direction.EAST)
				facing = Direction.UP;
			else if (facing == Direction.NORTH || facing == Direction.SOUTH)
				facing = Direction.EAST;
			else
				facing = Direction.SOUTH;
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The inherited loot is returned as is unless it is empty. In that case one item of
			// this block drops.
			if (!dropsOriginal.isEmpty()) {
				return dropsOriginal;
			}
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
