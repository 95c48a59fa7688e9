/*
 * Registers a wooden, direction-aware block named "sprucewindow" and its block item, which gets no
 * creative tab. initElements queues suppliers for both; Forge then injects the registered block
 * into the static block field, and the item supplier reads that field. Each placed block stores a
 * horizontal FACING that points back toward the player who placed it. Right-clicking passes the
 * block's coordinates and world to SpruceWindowsProcedure. Breaking the block or using pick-block
 * yields a SpruceWindowCBlock item, not this block's own item.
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
import net.nordavo.procedures.SpruceWindowsProcedure;

@TtbModElements.ModElement.Tag
public class SpruceWindowBlock extends TtbModElements.ModElement {
	/**
	 * Forge fills this with the block registered as ttb:sprucewindow once registration has run, so
	 * it stays null before that.
	 */
	@ObjectHolder("ttb:sprucewindow")
	public static final Block block = null;
	public SpruceWindowBlock(TtbModElements instance) {
		super(instance, 340);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is built inside a supplier, so block is read only when the supplier runs, after
		// injection. Read any earlier, getRegistryName would be called on null. A null item group
		// keeps the item out of every creative tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses the vanilla horizontal facing property, so FACING only ever holds NORTH, SOUTH,
		 * WEST or EAST.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Hardness 1, blast resistance 10 and light level 0. The block is harvested with an
			// axe at level 1.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// The default state faces NORTH. This works because the block's state container, which
			// already includes FACING, is built during the super constructor.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("sprucewindow");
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
			// The box takes the minimum and maximum on each axis, so the corners can be given in
			// either order. Every case here comes out as x 0..1, y 0.625..1, z 0..1, a slab over
			// the top three eighths, so all four facings share one shape.
			Direction direction = state.func_177229_b(FACING);
			switch (direction) {
			case NORTH:
			default:
			return VoxelShapes.func_197873_a(0, 0.625, 0, 1, 1, 1);
			case WEST:
			return VoxelShapes.func_197873_a(0, 0.625, 1, 1, 1, 0);
			case EAST:
			return VoxelShapes.func_197873_a(1, 0.625, 0, 0, 1, 1);
			case SOUTH:
			return VoxelShapes.func_197873_a(1, 0.625, 1, 0, 1, 0);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Maps the stored facing through the rotation; for example, CLOCKWISE_90 turns NORTH
			// into EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror becomes a rotation for the current facing, and that rotation goes through
			// the rotate method above. LEFT_RIGHT gives a half turn for Z-axis facings, so NORTH
			// becomes SOUTH, and it leaves EAST and WEST alone.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING is the opposite of the player's horizontal facing: a player looking north
			// places the block facing SOUTH, toward the player.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Pick-block gives one SpruceWindowCBlock, the variant whose item appears in a
			// creative tab.
			return new ItemStack(SpruceWindowCBlock.block, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win. Only when the table yields nothing does the block drop a
			// single SpruceWindowCBlock.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(SpruceWindowCBlock.block, 1));
		}

		@Override
		public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			super.func_220051_a(state, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure gets its inputs from this map under exactly these keys: the
				// integer block coordinates and the world.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				SpruceWindowsProcedure.executeProcedure(dependencies);
			}
			// Returns true whatever super or the procedure did, so every right-click counts as
			// handled.
			return true;
		}
	}
}
