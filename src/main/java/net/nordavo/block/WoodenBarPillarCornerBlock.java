/*
 * Registers a wooden bar pillar corner block and its item; the block is a full-height column
 * pressed into one corner of its cell, and a horizontal FACING chooses which corner. As in the
 * other bar blocks, initElements queues a block supplier and then an item supplier that reads the
 * static block field once the object holder has filled it. CustomBlock keeps FACING in its state,
 * sets it on placement, and carries it through rotation and through a custom mirror that moves the
 * column to the matching corner. An empty inherited drop list falls back to one item of the block.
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
public class WoodenBarPillarCornerBlock extends TtbModElements.ModElement {
	/**
	 * Filled from the registry entry ttb:woodenbarpillarcorner, which has to match the name set in
	 * the constructor below; null until then.
	 */
	@ObjectHolder("ttb:woodenbarpillarcorner")
	public static final Block block = null;

	public WoodenBarPillarCornerBlock(TtbModElements instance) {
		super(instance, 240);
	}

	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		// Reads block when the supplier runs, so the block must already be registered and
		// injected, or getRegistryName throws on null.
		this.elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.8F, 8F).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			// Relies on the builder override adding FACING before this runs; NORTH puts the column
			// in the north-west corner by default.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("woodenbarpillarcorner");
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
			// Each box is full height and about 13/16 square, leaving a strip about 3/16 wide on
			// two sides: NORTH fills the corner at low x and low z (north-west), EAST the
			// north-east, SOUTH (the default case) the south-east and WEST the south-west. So the
			// corner lies between FACING and the side a counter-clockwise quarter turn from it,
			// which is the side the mirror override works on.
			switch (state.func_177229_b(FACING)) {
				case EAST:
					return VoxelShapes.func_197873_a(1, 0, 0, 0.1875, 1, 0.812);
				case WEST:
					return VoxelShapes.func_197873_a(0, 0, 1, 0.8125, 1, 0.188);
				case NORTH:
					return VoxelShapes.func_197873_a(0, 0, 0, 0.812, 1, 0.8125);
				default:
					return VoxelShapes.func_197873_a(1, 0, 1, 0.188, 1, 0.1875);
			}
		}

		/**
		 * The parent constructor calls this while building the state container, so FACING exists
		 * before the constructor sets the default state.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/**
		 * Each direction owns one corner, so the column follows the turn: e.g. SOUTH (south-east)
		 * under a clockwise quarter turn becomes WEST (south-west).
		 */
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// A mirror turns the corner's other side, so the column lands in the mirrored corner.
			Direction side = Rotation.COUNTERCLOCKWISE_90.func_185831_a(state.func_177229_b(FACING));
			// NONE keeps the state; otherwise the mirrored side becomes the new FACING. E.g.
			// FACING NORTH (north-west) gives side WEST: a mirror that swaps east and west turns
			// that into EAST, the north-east corner, while one that swaps north and south leaves
			// WEST, the south-west corner.
			return mirrorIn == Mirror.NONE ? state : state.func_206870_a(FACING, mirrorIn.func_185800_a(side).func_185831_a(side));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING is the reverse of the horizontal direction the context reports, and that
			// value alone picks the corner.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState blockstate,
				LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(blockstate, builder);
			// Only an empty inherited list is replaced, with one item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
