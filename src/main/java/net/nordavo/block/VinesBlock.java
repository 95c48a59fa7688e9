/*
 * Registers a thin, climbable rod block and its block item. The item supplier reads the
 * @ObjectHolder field for ttb:vines, so it depends on block registration happening first. FACING
 * may hold any of six directions, but placement only ever stores UP, EAST or SOUTH. Placement,
 * quarter-turn rotation and the shape switch agree on which axis the rod runs along. The block is
 * climbable in every state, is destroyed when pushed, and falls back to a fixed stack when its
 * loot is empty.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.BuildingItemGroup;

@TtbModElements.ModElement.Tag
public class VinesBlock extends TtbModElements.ModElement {
	@ObjectHolder("ttb:vines")
	public static final Block block = null;
	public VinesBlock(TtbModElements instance) {
		super(instance, 242);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 2f)
					.func_200951_a(0).func_200942_a());
			// SOUTH is the base value, and it maps to the vertical rod in the shape switch.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			this.setRegistryName("vines");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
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
			// Each shape is a rod with a 0.25 by 0.25 cross-section centred on 0.5. EAST and WEST
			// run it along z from 0 to 1, UP and DOWN along x, and the default branch, which NORTH
			// and SOUTH reach, runs it vertically along y.
			switch (state.func_177229_b(FACING)) {
				case EAST :
				case WEST :
					return VoxelShapes.func_197873_a(0.375d, 0.625d, 0, 0.625d, 0.375d, 1);
				case UP :
				case DOWN :
					return VoxelShapes.func_197873_a(0, 0.625d, 0.625d, 1, 0.375d, 0.375d);
				default :
					return VoxelShapes.func_197873_a(0.375d, 0, 0.375d, 0.625d, 1, 0.625d);
			}
		}

		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state. A rod stored as WEST or EAST runs along z and
			// becomes UP, which runs along x; UP or DOWN becomes WEST, going from x back to z.
			// NORTH and SOUTH are vertical and unaffected, and any other rotation returns the
			// state unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The context's direction picks the rod's axis. EAST or WEST gives UP, a rod across x.
			// NORTH or SOUTH gives EAST, a rod across z. Anything else, meaning UP or DOWN, gives
			// SOUTH, a vertical rod. For example, EAST stores UP, whose shape spans x from 0 to 1,
			// the same axis as EAST.
			Direction facing = context.func_196000_l();
			if (facing != Direction.WEST && facing != Direction.EAST)
				if (facing == Direction.NORTH || facing == Direction.SOUTH)
					facing = Direction.EAST;
				else
					facing = Direction.SOUTH;
			else
				facing = Direction.UP;
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity) {
			// Entities can climb this block regardless of state, position or which entity asks.
			return true;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// Pistons destroy the block instead of moving it.
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Unlike the sibling blocks, the fallback is a stack of Blocks.field_150350_a rather
			// than this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
