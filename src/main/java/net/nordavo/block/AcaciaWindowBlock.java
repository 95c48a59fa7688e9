/*
 * Registers a wooden block with a horizontal FACING state, together with its block item, through
 * the TtbModElements element system. initElements queues a block supplier and an item supplier.
 * The item supplier reads the injected block field, so it can only run after the block is
 * registered. CustomBlock uses the same upper box for every facing. Picking the block, or breaking
 * it when loot comes back empty, yields AcaciaWindowCBlock's item. Every click passes the block
 * position and world to AcaciaWindowsProcedure.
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
import net.minecraft.state.IProperty;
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
import net.nordavo.procedures.AcaciaWindowsProcedure;

@TtbModElements.ModElement.Tag
public class AcaciaWindowBlock extends TtbModElements.ModElement {
	/**
	 * Forge injects the block registered under this name into this field; until that happens the
	 * field holds the null written here.
	 */
	@ObjectHolder("ttb:acaciawindow")
	public static final Block block = null;
	public AcaciaWindowBlock(TtbModElements instance) {
		super(instance, 336);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block lazily, so the block must already be registered and injected,
		// or getRegistryName is called on null. The item reuses the block's registry name and
		// passes null where AcaciaWindowCBlock passes BuildingItemGroup.tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// Every new block starts facing NORTH until placement sets FACING through
			// func_196258_a.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("acaciawindow");
		}

		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * The corner values swap between cases, but every case spans x 0 to 1, z 0 to 1 and y
		 * 0.625 to 1, so the shape is the top 6/16 of the block (1 − 0.625 = 0.375) whatever
		 * FACING is.
		 */
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_197873_a(0D, 0.625, 0D, 1D, 1D, 1D);
				case WEST :
					return VoxelShapes.func_197873_a(0D, 0.625, 1D, 1D, 1D, 0D);
				case EAST :
					return VoxelShapes.func_197873_a(1D, 0.625, 0D, 0D, 1D, 1D);
				default :
					return VoxelShapes.func_197873_a(1D, 0.625, 1D, 0D, 1D, 0D);
			}
		}
		/**
		 * FACING is the only state property, so every state carries it and the rotate, mirror and
		 * shape methods read it without checks.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(new IProperty[]{FACING});
		}
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The Rotation turns the current FACING; because FACING is the only property, this is
			// the whole change to the state.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The Mirror works from the current FACING, and its result is then applied to the
			// state as a whole.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement sets FACING from a direction taken from the use context and passed through
			// func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Picking this block gives one AcaciaWindowCBlock item rather than this block's own
			// item.
			return new ItemStack(AcaciaWindowCBlock.block, 1);
			}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are used whenever there are any; only an empty list falls back,
			// e.g. no entries gives one AcaciaWindowCBlock item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(AcaciaWindowCBlock.block, 1));
		}

		@Override
		public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The base handling runs but its result is discarded; after the procedure runs, this
			// method returns true on every click.
			super.func_220051_a(state, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure gets its inputs as a map keyed by name, with the coordinates boxed
				// as Integers taken from pos.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				AcaciaWindowsProcedure.executeProcedure(dependencies);
			}
			return true;
		}

	}

}
