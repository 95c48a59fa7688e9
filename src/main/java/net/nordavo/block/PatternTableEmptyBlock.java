/*
 * Defines the empty pattern table block and registers it with a BlockItem in the
 * ItemGroup.field_78031_c tab. Like the other directional blocks, CustomBlock keeps a horizontal
 * FACING value that placement sets and that rotation and mirroring update. The shape is a box
 * whose height is fixed at 0.6875 whatever the facing. Right-clicking the block passes the
 * clicker, the world and the block's integer coordinates, in a string-keyed map, to
 * PatternTableEmptyOnBlockRightClickedProcedure. The interaction method reports the click as
 * handled every time.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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
import net.nordavo.procedures.PatternTableEmptyOnBlockRightClickedProcedure;

@TtbModElements.ModElement.Tag
public class PatternTableEmptyBlock extends TtbModElements.ModElement {
	/**
	 * Filled by Forge's object holder injection with the block registered as
	 * ttb:patterntableempty; null before that.
	 */
	@ObjectHolder("ttb:patterntableempty")
	public static final Block block = null;
	public PatternTableEmptyBlock(TtbModElements instance) {
		super(instance, 295);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block and its registry name when it runs, so it needs the injection
		// to have happened by then.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.85f, 8f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// NORTH is the default FACING, and placement overwrites it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("patterntableempty");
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
			// In every case the second and fifth arguments are 0 and 0.6875, so only the order of
			// the 0 and 1 pairs changes with FACING. For example, NORTH gives 0,0,0,1,0.6875,1 and
			// the default case, reached by SOUTH, gives 1,0,1,0,0.6875,0.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0,0,0,1,0.6875,1);
			case WEST:
				return VoxelShapes.func_197873_a(0,0,1,1,0.6875,0);
			case EAST:
				return VoxelShapes.func_197873_a(1,0,0,0,0.6875,1);
			default:
				return VoxelShapes.func_197873_a(1,0,1,0,0.6875,0);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be registered here for the state reads and writes in the other methods
			// to work.
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING becomes the result of func_176734_d applied to the context's direction.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the inherited drops if there are any; an empty list becomes one stack of
			// this block with a count of one.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			super.func_220051_a(blockstate, world, pos, entity, hand, hit);
			// The position is split into three ints so that the map holds plain numbers under the
			// keys x, y and z.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			hit.func_216354_b();
			// A new map is built on every click, so no state carries over between calls; the
			// procedure receives exactly the five keys entity, x, y, z and world.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			PatternTableEmptyOnBlockRightClickedProcedure.executeProcedure(dependencies);
			// Returns true whatever the procedure did, so every right-click on this block counts
			// as handled.
			return true;
		}
	}
}
