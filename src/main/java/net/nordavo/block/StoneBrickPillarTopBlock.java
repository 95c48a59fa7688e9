/*
 * Provides the capping piece of a stone brick pillar as a block plus its item. Both are queued as
 * suppliers, and the item looks up the registered block through the static holder field when it is
 * built. A six-way FACING property encodes the pillar's axis rather than a true direction.
 * Placement maps the context's direction onto UP, EAST or SOUTH, quarter-turn rotation swaps the
 * two horizontal axes, and the outline switch follows the same grouping. Empty inherited drops are
 * replaced with the block itself.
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
public class StoneBrickPillarTopBlock extends TtbModElements.ModElement {
	@ObjectHolder("ttb:stonebrickpillartop")
	public static final Block block = null;

	public StoneBrickPillarTopBlock(TtbModElements instance) {
		super(instance, 165);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Six directions are allowed, though only three values come out of placement.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1.0F, 10.0F).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// Starts as SOUTH, the upright axis, so the default state stands vertically.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("stonebrickpillartop");
		}

		@Override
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
			// EAST/WEST and UP/DOWN are grouped in pairs because each pair stands for one
			// horizontal axis. The column is 0.625 wide in cross-section, from 0.1875 to 0.8125,
			// and runs the whole block length along that axis. Any other value gives the upright
			// column.
			switch (state.func_177229_b(FACING)) {
			case EAST:
			case WEST:
				return VoxelShapes.func_197873_a(0.1875, 0.8125, 0.0, 0.8125, 0.1875, 1.0);
			case UP:
			case DOWN:
				return VoxelShapes.func_197873_a(0.0, 0.8125, 0.8125, 1.0, 0.1875, 0.1875);
			default:
				return VoxelShapes.func_197873_a(0.1875, 0.0, 0.1875, 0.8125, 1.0, 0.8125);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotating by 180 degrees or not at all keeps a horizontal axis where it is, so only
			// the two quarter turns change anything.
			if ((rot == Rotation.CLOCKWISE_90) || (rot == Rotation.COUNTERCLOCKWISE_90)) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					// A Z-axis top becomes an X-axis top.
					return state.func_206870_a(FACING, Direction.UP);
				} else if (state.func_177229_b(FACING) == Direction.UP
						|| state.func_177229_b(FACING) == Direction.DOWN) {
					// An X-axis top becomes a Z-axis top, stored as WEST.
					return state.func_206870_a(FACING, Direction.WEST);
				}
			}
			// NORTH and SOUTH reach this line at any rotation and stay vertical.
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING stores the pillar axis: UP lies along X, EAST along Z, SOUTH stands upright
			Direction facing = context.func_196000_l();
			// Example: a context direction of NORTH skips this branch and becomes EAST, laying the
			// top along Z.
			if (facing == Direction.WEST || facing == Direction.EAST) {
				facing = Direction.UP;
			} else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
				facing = Direction.EAST;
			} else {
				facing = Direction.SOUTH;
			}
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list is returned as is; otherwise a single item of this block
			// is dropped.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
