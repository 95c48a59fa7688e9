/*
 * Defines a wood block and block item that match HiddedDoorDark_OakBlock in placement, rotation,
 * mirroring and right-click handling, but turn the slab for each facing onto a different edge. Its
 * pick result and its fallback drop are both a HiddedDoorDark_OakBlock.block stack rather than
 * itself. Right-clicking hands the position and world to
 * HiddedDoorDarkOakOOnBlockRightClickedProcedure. The block and item are added to the shared mod
 * element lists as suppliers.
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
import net.nordavo.procedures.HiddedDoorDarkOakOOnBlockRightClickedProcedure;

@TtbModElements.ModElement.Tag
public class HiddedDoorDark_OakOBlock extends TtbModElements.ModElement {
	/**
	 * Forge fills this with the block registered as ttb:hiddeddoordark_oako once blocks are
	 * registered; until then it is null.
	 */
	@ObjectHolder("ttb:hiddeddoordark_oako")
	public static final Block block = null;
	public HiddedDoorDark_OakOBlock(TtbModElements instance) {
		super(instance, 517);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers. The item one reads block, so it has to run after block
		// registration, or getRegistryName() is called on null.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// New blocks start facing NORTH until placement picks a direction from the use
			// context.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// This name must match the ttb:hiddeddoordark_oako holder id, or the static field
			// above stays null.
			setRegistryName("hiddeddoordark_oako");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			// @OnlyIn(Dist.CLIENT) keeps this override out of the server side.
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
			// The slabs are still 0.1875 thick but sit on other edges than
			// HiddedDoorDark_OakBlock's. NORTH spans x from 0.8125 to 1 where that block spans z
			// from 0 to 0.1875, and EAST spans z from 0.8125 to 1 instead of x. SOUTH reaches the
			// default branch.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0.8125, 0, 0, 1, 1, 1);
			case WEST:
				return VoxelShapes.func_197873_a(0, 0, 0.1875, 1, 1, 0);
			case EAST:
				return VoxelShapes.func_197873_a(1, 0, 0.8125, 0, 1, 1);
			default:
				return VoxelShapes.func_197873_a(0.1875, 0, 1, 0, 1, 0);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be registered on this block's own state container, or the constructor
			// could not set it on the default state.
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring applies to the whole state a value that func_185800_a computes from the
			// current facing.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// This replaces the constructor's NORTH default with a direction taken from the
			// placing context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Picking this block gives the HiddedDoorDark_OakBlock block rather than this one.
			// That field must already be filled by Forge when this runs.
			return new ItemStack(HiddedDoorDark_OakBlock.block, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whenever the parent's loot is empty, the fallback is one
			// HiddedDoorDark_OakBlock.block stack, not this block. Breaking this block therefore
			// gives back the other block's item unless the parent supplies drops.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(HiddedDoorDark_OakBlock.block, 1));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The parent's result is ignored, and true is returned even if the procedure changes
			// or removes this block.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			hit.func_216354_b();
			{
				// Only x, y, z (as boxed Integer) and world go into the map; the procedure gets
				// nothing about the player, hand or hit face.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				HiddedDoorDarkOakOOnBlockRightClickedProcedure.executeProcedure(dependencies);
			}
			return true;
		}
	}
}
