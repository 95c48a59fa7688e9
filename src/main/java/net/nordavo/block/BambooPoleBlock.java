/*
 * Defines a wooden pole block, thinner than the pillar, that can run along any axis, and registers
 * its block item in the building tab. FACING stands for an axis. Placement chooses UP, EAST or
 * SOUTH from the clicked face, the shape switch pairs opposite directions onto one box per axis,
 * and quarter-turn rotation trades the X and Z axes. The item supplier depends on the injected
 * block field, so blocks must be registered first.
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
public class BambooPoleBlock extends TtbModElements.ModElement {

	/**
	 * Remains null until the registry injects the block with this name.
	 */
	@ObjectHolder("ttb:bamboopole")
	public static final Block block = null;

	public BambooPoleBlock(TtbModElements instance) {
		super(instance, 154);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {

			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.55F, 3F).func_200951_a(0).harvestLevel(1)
					.harvestTool(ToolType.AXE));

			// Default state SOUTH, the upright case in the shape switch.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("bamboopole");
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
			// FACING stands for the pole axis: EAST/WEST runs along Z, UP/DOWN along X, otherwise vertical
			switch (state.func_177229_b(FACING).name()) {
			case "EAST":
			case "WEST":
				// With y given high before low, the box still spans 0.375 to 0.625 on x and y, a
				// pole four sixteenths thick, and all of z.
				return VoxelShapes.func_197873_a(0.375, 0.625, 0, 0.625, 0.375, 1);
			case "UP":
			case "DOWN":
				return VoxelShapes.func_197873_a(0, 0.625, 0.625, 1, 0.375, 0.375);
			default:
				// NORTH and SOUTH give the upright pole, which placement picks for a top or bottom
				// face.
				return VoxelShapes.func_197873_a(0.375, 0, 0.375, 0.625, 1, 0.625);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns move the pole off its line; other rotations return the state
			// untouched.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.valueOf("UP"));
				} else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					// A pole along X swings back to Z as WEST; upright states are not touched.
					return state.func_206870_a(FACING, Direction.valueOf("WEST"));
				}
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Clicking an east or west face lays the pole along X (UP), a north or south face
			// along Z (EAST), and a top or bottom face stands it upright (SOUTH).
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST) {
				facing = Direction.valueOf("UP");
			}
			else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
				facing = Direction.valueOf("EAST");
			}
			else {
				facing = Direction.valueOf("SOUTH");
			}
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot result is replaced by a single pole item, so the drop list is never
			// empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
