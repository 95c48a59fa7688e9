/*
 * Defines a wood block that an axe harvests, with one horizontal FACING property, plus its block
 * item. Both are added to the shared mod element lists as suppliers. Placement takes FACING from
 * the use context, rotation and mirroring transform it, and func_220053_a turns it into a thin
 * slab shape. Right-clicking passes the block position and world to
 * HiddedDoorDarkOakOnBlockRightClickedProcedure and reports the click as handled whatever happens.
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
import net.nordavo.procedures.HiddedDoorDarkOakOnBlockRightClickedProcedure;

@TtbModElements.ModElement.Tag
public class HiddedDoorDark_OakBlock extends TtbModElements.ModElement {
	/**
	 * Forge fills this with the block registered as ttb:hiddeddoordark_oak, so it reads null until
	 * block registration has run. HiddedDoorDark_OakOBlock also reads it for its pick result and
	 * its fallback drop.
	 */
	@ObjectHolder("ttb:hiddeddoordark_oak")
	public static final Block block = null;
	public HiddedDoorDark_OakBlock(TtbModElements instance) {
		super(instance, 277);
	}

	@Override
	public void initElements() {
		// Only suppliers are queued here, and nothing is built yet. The item supplier dereferences
		// block, so it must not run before the holder above is filled, or block.getRegistryName()
		// throws a NullPointerException.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// The default state has FACING set to NORTH; func_196258_a replaces it with a facing
			// derived from the placement context.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			// This must equal the path in the @ObjectHolder id above, or the static block field is
			// never filled and the item supplier fails.
			setRegistryName("hiddeddoordark_oak");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			// @OnlyIn(Dist.CLIENT) keeps this override out of the server side, so server code must
			// not call it.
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
			// Each branch returns a slab 0.1875 (3/16) of a block thick. Because 0.8125 is 1 -
			// 0.1875, EAST puts the slab between x = 0.8125 and x = 1. The default branch catches
			// the one remaining horizontal value, SOUTH.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0, 0, 0, 1, 1, 0.1875);
			case WEST:
				return VoxelShapes.func_197873_a(0, 0, 1, 0.1875, 1, 0);
			case EAST:
				return VoxelShapes.func_197873_a(1, 0, 0, 0.8125, 1, 1);
			default:
				return VoxelShapes.func_197873_a(1, 0, 1, 0, 1, 0.8125);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registering FACING here lets the constructor and the methods below set and read it
			// on this block's states.
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation only changes FACING; the rotated direction comes from applying rot to the
			// current facing.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Unlike rotation, mirroring goes through the whole state. It uses the value that
			// func_185800_a derives from the current facing.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The placed state starts from the default and replaces its NORTH facing with one
			// computed from the use context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's loot wins whenever it is non-empty. An empty list falls back to one
			// stack of this block, so breaking it yields at least one item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The parent's return value is discarded; the method returns true no matter what the
			// parent or the procedure did.
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			hit.func_216354_b();
			{
				// The procedure receives only these four entries: the coordinates, boxed as
				// Integer under x, y and z, and the World under world.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				HiddedDoorDarkOakOnBlockRightClickedProcedure.executeProcedure(dependencies);
			}
			return true;
		}
	}
}
