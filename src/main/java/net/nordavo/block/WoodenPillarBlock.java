/*
 * Registers a wooden pillar block and its item; the block is a square beam 10/16 thick that can
 * run along any of the three axes. FACING uses the six-direction property only as a code for the
 * axis: placement maps the clicked face to UP, EAST or SOUTH, and the shape switch turns these
 * into a beam along x, a beam along z or an upright post. Rotation swaps the two horizontal codes
 * on quarter turns. Registration and the drop fallback follow the same pattern as the other blocks
 * in this package.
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
public class WoodenPillarBlock extends TtbModElements.ModElement {
	/**
	 * Filled from the entry ttb:woodenpillar, which must match the registry name set in the
	 * constructor; null until then.
	 */
	@ObjectHolder("ttb:woodenpillar")
	public static final Block block = null;

	public WoodenPillarBlock(TtbModElements instance) {
		super(instance, 162);
	}

	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		this.elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Six-direction property, so all six values reach the shape and rotation code even though
		 * placement stores three.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			// SOUTH is the upright-post code, so the default state is a vertical pillar.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("woodenpillar");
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
			// EAST and WEST keep x and y between 0.1875 and 0.8125 with z full, a beam along z. UP
			// and DOWN keep y and z in that range with x full, a beam along x. The default case
			// (NORTH, SOUTH) keeps x and z narrow with y full, an upright post. The swapped y
			// values still give the same span, as each axis runs min to max.
			switch (state.func_177229_b(FACING)) {
				case EAST:
				case WEST:
					return VoxelShapes.func_197873_a(0.1875, 0.8125, 0, 0.8125, 0.1875, 1);
				case UP:
				case DOWN:
					return VoxelShapes.func_197873_a(0, 0.8125, 0.8125, 1, 0.1875, 0.1875);
				default:
					return VoxelShapes.func_197873_a(0.1875, 0, 0.1875, 0.8125, 1, 0.8125);
			}
		}

		/**
		 * Runs in the parent constructor, so FACING exists before the default state is set.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change anything: WEST or EAST (z beam) becomes UP (x beam), and
			// UP or DOWN becomes WEST (z beam). E.g. a beam along x turned a quarter runs along z.
			// Half turns and upright posts (NORTH, SOUTH) come back as they were, and only the
			// axis is kept, not the exact direction.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING stores the pillar's axis variant, picked from the clicked face
			Direction facing = context.func_196000_l();
			// Clicking an east or west face gives UP, a beam along x running away from that face;
			// north or south faces give EAST, a beam along z; top and bottom faces fall to SOUTH,
			// an upright post.
			if (facing == Direction.WEST || facing == Direction.EAST) {
				facing = Direction.UP;
			} else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
				facing = Direction.EAST;
			} else {
				facing = Direction.SOUTH;
			}
			return func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState blockstate,
				LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(blockstate, builder);
			// An empty inherited list is replaced by one item of this block; otherwise the list is
			// returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
