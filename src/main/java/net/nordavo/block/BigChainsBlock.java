/*
 * Registers one block and its block item in the building item group. The block's state holds a
 * six-way FACING that is set on placement and changed by 90-degree rotations. initElements queues
 * two suppliers: the first builds CustomBlock, and the second builds the item from the static
 * block field, which Forge fills in from the registry name. CustomBlock maps the context's side to
 * FACING, picks its shape from FACING, and drops one of itself when the loot result is empty.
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
public class BigChainsBlock extends TtbModElements.ModElement {
	/**
	 * Forge injects the block registered as "ttb:bigchains" here, and the field stays null until
	 * then.
	 */
	@ObjectHolder("ttb:bigchains")
	public static final Block block = null;
	public BigChainsBlock(TtbModElements instance) {
		super(instance, 159);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when this supplier runs, not when it is queued, so the block must already
		// be registered and injected or getRegistryName is called on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.3f, 13f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// The default state has FACING SOUTH, which the shape switch handles through its
			// default branch.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("bigchains");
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
			// Each case is a thin bar through the block centre. NORTH, SOUTH and any other facing
			// take the default vertical bar, which spans x and z from 0.312 to about 0.688 over
			// the full height, y 0 to 1.
			switch (state.func_177229_b(FACING)){
				case EAST:
				case WEST:
					return VoxelShapes.func_197873_a(0.312, 0.688, 0, 0.688, 0.3125, 1);
				case UP:
				case DOWN:
					return VoxelShapes.func_197873_a(0, 0.688, 0.688, 1, 0.312, 0.3125);
				default:
					return VoxelShapes.func_197873_a(0.312, 0, 0.312, 0.688, 1, 0.6875);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be declared here, because the constructor's default state and every
			// later FACING read or write depend on it.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only 90-degree turns change the state: EAST or WEST becomes UP, UP or DOWN becomes
			// WEST, and NORTH or SOUTH stays as it is. The else belongs to the inner if. For
			// example, EAST under CLOCKWISE_90 gives UP, and any facing under a 180-degree turn
			// comes back unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90)
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The side from the context is remapped rather than used directly. WEST or EAST gives
			// UP, NORTH or SOUTH gives EAST, and UP or DOWN gives SOUTH, which the shape switch
			// draws as the vertical bar.
			Direction side = context.func_196000_l();
			if (side == Direction.WEST || side == Direction.EAST)
				side = Direction.UP;
			else if (side == Direction.NORTH || side == Direction.SOUTH)
				side = Direction.EAST;
			else
				side = Direction.SOUTH;
			return this.func_176223_P().func_206870_a(FACING, side);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder lootcontextbuilder) {
			// Loot-table drops are returned unchanged when there are any, and only an empty result
			// falls back to one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, lootcontextbuilder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
