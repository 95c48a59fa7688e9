/*
 * Registers the thinnest of the wooden pole blocks and its building-tab item. FACING holds an axis
 * code rather than a real facing. initElements adds a block supplier and an item supplier, and the
 * item supplier reads the block field that Forge injects after registration. Placement picks the
 * code from the use context, and the shape method turns it into a box 2/16 wide along X, Z or Y.
 * Quarter turns swap between the two horizontal codes.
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
public class WoodenThinPoleBlock extends TtbModElements.ModElement {
	/**
	 * Filled by Forge from the registry entry woodenthinpole and null before that, which is why
	 * the item supplier must run after block registration.
	 */
	@ObjectHolder("ttb:woodenthinpole")
	public static final Block block = null;
	public WoodenThinPoleBlock(TtbModElements instance) {
		super(instance, 151);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so this supplier depends on the block supplier above having been
		// registered first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
	    public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1)
					.harvestTool(ToolType.AXE));
			// The default SOUTH lands in the vertical branch of the shape switch.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("woodenthinpole");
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
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos,
				ISelectionContext context) {
			// EAST or WEST gives a pole along Z, UP or DOWN gives one along X, and NORTH or SOUTH
			// gives a vertical pole. The width is 0.5625 - 0.4375 = 0.125, which is 2/16 of a
			// block, centred at 0.5.
			switch (state.func_177229_b(FACING)) {
			case EAST:
			case WEST:
				return VoxelShapes.func_197873_a(0.4375, 0.5625, 0, 0.5625, 0.4375, 1);
			case UP:
			case DOWN:
				return VoxelShapes.func_197873_a(0, 0.5625, 0.5625, 1, 0.4375, 0.4375);
	    	default:
				return VoxelShapes.func_197873_a(0.4375, 0, 0.4375, 0.5625, 1, 0.5625);
			}
	    }

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Declares FACING so that the states created by placement and rotation can carry it.
			builder.func_206894_a(FACING);
		}

	    @Override
	    public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn maps WEST or EAST to UP and UP or DOWN to WEST, swapping a Z pole for
			// an X pole. NORTH, SOUTH, half turns and no rotation leave the state as it is.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST){
					return state.func_206870_a(FACING, Direction.UP);
				} else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					return state.func_206870_a(FACING, Direction.WEST);
				}
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The three branches cover all six directions: WEST or EAST gives UP (X pole), NORTH
			// or SOUTH gives EAST (Z pole), and UP or DOWN gives SOUTH (vertical pole).
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST) {
				facing = Direction.UP;
			} else if (facing == Direction.NORTH || facing == Direction.SOUTH){
				facing = Direction.EAST;
			} else {
				facing = Direction.SOUTH;
			}
			return this.func_176223_P().func_206870_a(FACING, facing);
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the base call take priority. An empty list is replaced by one item of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
