/*
 * Registers a birch window block whose shape is a slab across the upper part of its cell, with a
 * horizontal FACING state that is set on placement and follows rotation and mirroring.
 * initElements queues a CustomBlock supplier and a BlockItem supplier, and the item supplier reads
 * the injected block field. Right-clicking passes the clicked position and the world to
 * BirchWindowsProcedure. Picking this block gives BirchWindowCBlock's block, and so does breaking
 * it when the loot table yields nothing.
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
import net.minecraft.util.math.RayTraceResult;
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
import net.nordavo.procedures.BirchWindowsProcedure;

@TtbModElements.ModElement.Tag
public class BirchWindowBlock extends TtbModElements.ModElement {
	/**
	 * Forge injects the block registered as ttb:birchwindow into this field, and it stays null
	 * until then, so it is only read inside the item supplier's lambda.
	 */
	@ObjectHolder("ttb:birchwindow")
	public static final Block block = null;
	public BirchWindowBlock(TtbModElements instance) {
		super(instance, 337);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// getRegistryName is called on the injected field, so this supplier can only run after the
		// block is registered; the item properties call is given null as its argument.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * This is static, so it exists before any instance is built; func_206840_a adds it to the
		 * state container, which is what lets every state of this block carry a facing.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// The default state faces NORTH, which matches the first case of the shape switch.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("birchwindow");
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

		/**
		 * In every case x and z span the whole 0 to 1 range and y runs from 0.625 to 1; only the
		 * order of the corner values differs, so each facing gets the same top slab, 0.375 high.
		 */
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			switch(state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197873_a(0d, 0.625d, 0d, 1d, 1d, 1d);
				case WEST:
					return VoxelShapes.func_197873_a(0d, 0.625d, 1d, 1d, 1d, 0d);
				case EAST:
					return VoxelShapes.func_197873_a(1d, 0.625d, 0d, 0d, 1d, 1d);
				default:
					return VoxelShapes.func_197873_a(1d, 0.625d, 1d, 0d, 1d, 0d);
			}
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// This turns the stored facing by the rotation, for example NORTH turned clockwise by
			// 90 degrees becomes EAST, and keeps every other property.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is converted into a Rotation for the current facing, and the whole state
			// is then rotated by it, so mirroring goes through the same facing logic as rotation.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING comes from the direction that the placement context reports, passed through
			// func_176734_d, and is applied on top of the default state.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		// picking and dropping give the closed window variant
		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(BirchWindowCBlock.block, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot table result is returned unchanged, and the fallback item is used
			// only when that list is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(BirchWindowCBlock.block, 1));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The parent's return value is discarded, and this method returns true on every call
			// whatever the procedure does.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			{
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					// The procedure receives its inputs by string key: the coordinates go in as
					// boxed Integers taken from the clicked position, together with the world
					// itself.
					HashMap<String, Object> dependencies = new HashMap<>();
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					dependencies.put("world", world);
					BirchWindowsProcedure.executeProcedure(dependencies);
				}
			}
			return true;
		}
	}
}
