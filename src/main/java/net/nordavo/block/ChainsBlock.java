/*
 * Registers a thin rod block and its item. Its six-value FACING property records which axis the
 * rod runs along, not a pointing direction. Placement maps the direction reported by the context
 * to a FACING value, the shape method maps FACING to a box 0.125 thick, and rotation swaps the rod
 * between the two horizontal axes. The item supplier reads the static block field, which the
 * object holder fills once ttb:chains is registered.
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
public class ChainsBlock extends TtbModElements.ModElement {
	/**
	 * Null until Forge's object holder injects the registered block by reflection, so the item
	 * supplier must not run before that.
	 */
	@ObjectHolder("ttb:chains")
	public static final Block block = null;
	public ChainsBlock(TtbModElements instance) {
		super(instance, 158);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so neither the block nor the item is created until
		// registration calls them.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reused from DirectionalBlock, so all six directions are valid values. Only their
		 * grouping in the shape switch decides what is drawn.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_222475_v)
					.func_200948_a(1.3F, 13F).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// The starting state is SOUTH, which the shape switch draws as a vertical rod.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("chains");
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
			// WEST and EAST give a rod along z (x and y 0.4375–0.5625, z 0–1). UP and DOWN give a
			// rod along x. NORTH, SOUTH and any other value give a vertical rod along y. Some y
			// bounds are listed high before low, but they still cover 0.4375 to 0.5625.
			switch (state.func_177229_b(FACING)) {
				case WEST:
				case EAST:
					return VoxelShapes.func_197873_a(0.4375, 0.5625, 0, 0.5625, 0.4375, 1);
				case UP:
				case DOWN:
					return VoxelShapes.func_197873_a(0, 0.5625, 0.5625, 1, 0.4375, 0.4375);
				case NORTH:
				case SOUTH:
				default:
					return VoxelShapes.func_197873_a(0.4375, 0, 0.4375, 0.5625, 1, 0.5625);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be registered here, or setting it in the constructor and on placement
			// would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			{
				// A quarter turn in either direction swaps the two horizontal rods: WEST or EAST
				// (along z) becomes UP (along x), and UP or DOWN becomes WEST. A vertical NORTH or
				// SOUTH rod is returned unchanged, as is any state under a half turn or no turn,
				// because neither changes the rod's axis.
				if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
					if (state.func_177229_b(FACING) == Direction.WEST
							|| state.func_177229_b(FACING) == Direction.EAST) {
						return state.func_206870_a(FACING, Direction.UP);
					} else if (state.func_177229_b(FACING) == Direction.UP
							|| state.func_177229_b(FACING) == Direction.DOWN) {
						return state.func_206870_a(FACING, Direction.WEST);
					}
				}
				return state;
			}
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Each direction pair is mapped to the FACING value whose shape runs along the same
			// axis. WEST/EAST (x) becomes UP, NORTH/SOUTH (z) becomes EAST, and UP/DOWN becomes
			// SOUTH, the vertical rod. For example, a reported NORTH stores EAST, which is drawn
			// from z 0 to 1.
			Direction facing = context.func_196000_l();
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
			// Inherited loot takes priority. A single chains item is returned only when that list
			// is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
