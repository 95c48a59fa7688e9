/*
 * Registers a wooden post block whose FACING value encodes the axis the post runs along, together
 * with its item in the building tab. initElements queues a block supplier and an item supplier,
 * and the item supplier reads the static block field that Forge injects after the block is
 * registered. Placement turns the direction from the use context into a FACING code. The shape
 * method turns that code into a box 10/16 wide along X, Z or Y. Quarter-turn rotation swaps only
 * the two horizontal codes.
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
public class WoodenPillarTopBlock extends TtbModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered under this name, so the item supplier
	 * must not run before block registration.
	 */
	@ObjectHolder("ttb:woodenpillartop")
	public static final Block block = null;

	public WoodenPillarTopBlock(TtbModElements instance) {
		super(instance, 166);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes its registry name from the block, so this supplier depends on block
		// already being filled in.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
	    public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1)
					.harvestTool(ToolType.AXE));
			// SOUTH falls into the default branch of the shape switch, so the default state is an
			// upright post.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("woodenpillartop");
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
			// FACING is used as an axis code: EAST or WEST gives a post along Z (z 0 to 1), UP or
			// DOWN gives one along X (x 0 to 1), and NORTH or SOUTH gives a vertical post. The
			// cross-section is 0.8125 - 0.1875 = 0.625, which is 10/16 of a block.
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

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Every other method reads FACING from the state, so it has to be declared in the
			// state container here.
			builder.func_206894_a(FACING);
		}

	    @Override
	    public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn changes WEST or EAST (a Z post) to UP (an X post), and UP or DOWN
			// back to WEST. Vertical NORTH and SOUTH states, half turns and no rotation all return
			// the state unchanged.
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
			// Example: a WEST or EAST direction stores UP, giving a post along X. NORTH or SOUTH
			// stores EAST, giving a post along Z. UP or DOWN stores SOUTH, giving an upright post.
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
			// Drops from the base call win. Only when that list is empty does the block fall back
			// to dropping one of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
