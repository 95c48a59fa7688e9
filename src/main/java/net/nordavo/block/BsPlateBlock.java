/*
 * Registers a thin plate block and its item, and runs a procedure whenever the block is
 * right-clicked. initElements queues one supplier for the block and one for its BlockItem, and the
 * item supplier reads the static block field that the object holder fills. The block keeps a
 * single FACING property. FACING is set on placement, turned by rotation and mirroring, and read
 * by the shape method, which picks a thin box lying against one edge of the cell.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.BuildingItemGroup;
import net.nordavo.procedures.BsPlateOnBlockRightClickedProcedure;

@TtbModElements.ModElement.Tag
public class BsPlateBlock extends TtbModElements.ModElement {
	/**
	 * Declared final and null. Forge's object holder sets it by reflection once ttb:bsplate is
	 * registered, so any read before then sees null.
	 */
	@ObjectHolder("ttb:bsplate")
	public static final Block block = null;
	public BsPlateBlock(TtbModElements instance) {
		super(instance, 251);
	}

	@Override
	public void initElements() {
		// Nothing is built here: both suppliers run later, during registration, and the item
		// supplier depends on block already being set.
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so both are registered under the same name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reused from HorizontalBlock. The shape switch below handles NORTH, WEST, EAST and SOUTH.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1F, 10F).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// The starting state before any placement has FACING NORTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("bsplate");
		}
		/**
		 * Exists only on the client. CUTOUT lets fully transparent texture pixels show through
		 * without blending.
		 */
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
			// Each facing gets a box that is 0.0625 thick on one axis and spans 0.0625 to 0.938 in
			// height. For example, NORTH covers x 0.1875–0.8125 and z 0.9375–1, which lies at the
			// high-z edge, and WEST puts the same plate on the high-x edge.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197873_a(0.1875, 0.0625, 0.9375, 0.8125, 0.938, 1);
				case WEST:
					return VoxelShapes.func_197873_a(0.9375, 0.0625, 0.8125, 1, 0.938, 0.1875);
				case EAST:
					return VoxelShapes.func_197873_a(0.0625, 0.0625, 0.1875, 0, 0.938, 0.8125);
				case SOUTH:
				// Any value not listed above falls through to the SOUTH box, so the method always
				// returns a shape.
				default:
					return VoxelShapes.func_197873_a(0.8125, 0.0625, 0.0625, 0.1875, 0.938, 0);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registers FACING so that states exist for it. Without this, the constructor's
			// default-state call would fail on an unknown property.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Turns the stored facing by the given rotation. For example, NORTH under a clockwise
			// quarter turn becomes EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is turned into a Rotation chosen from the current facing and then applied
			// to the state, so it ends up in the rotation method above.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING comes from a horizontal direction read from the placement context, passed
			// through func_176734_d before it is stored.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the inherited loot lookup yields is used as is. One block item is returned
			// only when that list is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Every right-click runs the procedure and then reports the click as handled, whatever the
		 * procedure did.
		 */
		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity,
				Hand hand, BlockRayTraceResult hit) {
			// The inherited return value is discarded, so only its side effects remain.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			hit.func_216354_b();
			// Inputs are passed by string key. x, y and z go in as boxed Integers, and the player
			// and world objects go in as received.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			BsPlateOnBlockRightClickedProcedure.executeProcedure(dependencies);
			return true;
		}
	}
}
