/*
 * Defines a wooden, axe-harvested block that keeps a horizontal FACING and gives itself a thin
 * slab-shaped outline that depends on that facing. Every right-click is passed on to
 * HiddedDoorOakOnBlockRightClickedProcedure. The outer element class queues two suppliers in
 * initElements, one that builds CustomBlock and one that builds its BlockItem. The item supplier
 * reads the static block field, so it has to run after the block is registered and that field is
 * filled. CustomBlock sets FACING when placed, carries it through rotation and mirroring, and
 * drops one of itself when the loot result is empty.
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
import net.nordavo.procedures.HiddedDoorOakOnBlockRightClickedProcedure;

@TtbModElements.ModElement.Tag
public class HiddedDoorOakBlock extends TtbModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills this with the registered ttb:hiddeddooroak block. It
	 * reads null until then, which is why only the deferred item supplier touches it.
	 */
	@ObjectHolder("ttb:hiddeddooroak")
	public static final Block block = null;
	public HiddedDoorOakBlock(TtbModElements instance) {
		// Passes the owning instance and the fixed number 274 to the base element unchanged.
		super(instance, 274);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This runs lazily when the supplier is called, so block.getRegistryName() works only once
		// block has been injected. The item copies the block's registry name, so both share one
		// id.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * This reuses HorizontalBlock's property object, so this block's states carry the same
		 * horizontal direction property as vanilla horizontal blocks.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a)
					.func_200948_a(1f, 10f)
					.func_200951_a(0)
					.harvestLevel(1)
					.harvestTool(ToolType.AXE));
			// Sets FACING to NORTH on the container's base state. This only succeeds because
			// func_206840_a below adds FACING to the builder.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("hiddeddooroak");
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
			// Picks a box from FACING, with each case giving two corner points in block units. For
			// example, NORTH spans the full x and y range but only 0 to 0.1875 on z, a wall 3/16
			// of a block thick.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.1875D);
				case WEST:
					return VoxelShapes.func_197873_a(0.0D, 0.0D, 1.0D, 0.1875D, 1.0D, 0.0D);
				case EAST:
					return VoxelShapes.func_197873_a(1.0D, 0.0D, 0.0D, 0.8125D, 1.0D, 1.0D);
				// SOUTH lands here, giving a slab from 0.8125 to 1.0 on z along the opposite face
				// from NORTH.
				default:
					return VoxelShapes.func_197873_a(1.0D, 0.0D, 1.0D, 0.0D, 1.0D, 0.8125D);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING is the only property registered, so a state of this block is fully described
			// by its direction.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Swaps FACING for the direction the Rotation maps it to. With FACING as the sole
			// property, nothing else in the state changes.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state and overwrites FACING with a direction derived from
			// the placement context, so a placed block keeps the NORTH default only if that
			// derivation yields NORTH.
			return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Asks the parent for the loot-based drops first and keeps them untouched whenever
			// they are non-empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only on an empty loot result. The method then returns an immutable
			// one-element list holding a single stack of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The parent's return value is ignored, and this method returns true whether or not
			// the procedure changed anything.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map is built on every click, holding the position's x, y and z boxed as
				// Integer plus the world, under plain string keys. It is the only input the
				// procedure receives.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				HiddedDoorOakOnBlockRightClickedProcedure.executeProcedure(dependencies);
			}
			return true;
		}

	}
}
