/*
 * Registers a thin cobblestone pole block and its block item in the building tab. FACING can hold
 * any of the six directions, but it selects only which of three axes the 0.125-wide pole runs
 * along. Placement takes that axis from the clicked face, and quarter-turn rotation swaps the two
 * horizontal axes.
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
public class CobblestonethinPoleBlock extends TtbModElements.ModElement {
	/**
	 * Filled by Forge with the block registered under this name; it is null before that.
	 */
	@ObjectHolder("ttb:cobblestonethinpole")
	public static final Block block = null;

	public CobblestonethinPoleBlock(TtbModElements instance) {
		super(instance, 157);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> (new CustomBlock()));
		// The item supplier dereferences block, so it must run after the holder has been filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * All six directions are allowed here, so the shape switch and rotation must handle UP and
		 * DOWN as well as the horizontal values.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.1f, 11f).func_200951_a(0).harvestTool(ToolType.PICKAXE).harvestLevel(1));
			// SOUTH is the vertical pole, so an unplaced block stands upright.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("cobblestonethinpole");
		}

		/**
		 * CUTOUT makes fully transparent texture pixels render as holes; the method exists only on
		 * the client.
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

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The pole is the middle 0.4375 to 0.5625 on two axes and spans 0 to 1 on the third.
			// EAST and WEST span z, and UP and DOWN span x. SOUTH has no case of its own, so it
			// falls through the default label into NORTH and gets the vertical y span.
			switch (state.func_177229_b(FACING)) {
			default:
			case NORTH:
				return VoxelShapes.func_197873_a(0.4375, 0, 0.4375, 0.5625, 1, 0.5625);
			case EAST:
			case WEST:
				return VoxelShapes.func_197873_a(0.4375, 0.5625, 0, 0.5625, 0.4375, 1);
			case UP:
			case DOWN:
				return VoxelShapes.func_197873_a(0, 0.5625, 0.5625, 1, 0.4375, 0.4375);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be registered here, or the default state set in the constructor would
			// fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn either way swaps the horizontal axes: WEST or EAST (along z) becomes
			// UP (along x), and UP or DOWN becomes WEST (along z). WEST and EAST share a shape, so
			// either value would do.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}

			// Vertical poles and half turns leave the axis unchanged, so the state is returned as
			// is.
			return state;
		}
		@Override
				public BlockState func_196258_a(BlockItemUseContext context) {

			// FACING encodes the pole's axis: UP lies along X, EAST along Z, SOUTH is vertical
			Direction facing = context.func_196000_l();

			// Clicking a face that points east or west gives UP, a pole along x. A north or south
			// face gives EAST, along z, and a top or bottom face gives SOUTH, upright. The pole
			// therefore always runs out of the clicked face.
			if(facing == Direction.WEST || facing == Direction.EAST)

				facing = Direction.UP;

			else if(facing == Direction.NORTH || facing == Direction.SOUTH)

				facing = Direction.EAST;

			else

				facing = Direction.SOUTH;



		return this.func_176223_P().func_206870_a(FACING, facing);

		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are returned unchanged when there are any; otherwise the pole drops
			// one of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
