/*
 * Registers a paper-window block and its item and defines a thin panel block that faces one of
 * four horizontal directions. initElements only queues suppliers. The item's supplier reads the
 * static block field, which Forge injects after the block registers under the same name. FACING
 * drives the shape: it is set at placement, changed by rotation, and changed by mirroring through
 * that same rotation path.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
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
import net.minecraft.util.Mirror;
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
public class JunglePaperWindowBlock extends TtbModElements.ModElement {
	/**
	 * Null until Forge injects the registered block. The id's path must stay equal to
	 * "junglepaperwindow" as set in the constructor.
	 */
	@ObjectHolder("ttb:junglepaperwindow")
	public static final Block block = null;
	public JunglePaperWindowBlock(TtbModElements instance) {
		super(instance, 135);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * The shared horizontal facing property. Its four values are exactly the cases the shape
		 * switch lists.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			// The default state faces NORTH. The func_206840_a override must add FACING for this
			// call to succeed.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("junglepaperwindow");
		}

		/**
		 * Exists only in client builds under Forge's distribution stripping. Keep calls to it out
		 * of common code.
		 */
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
		 * All four boxes are the full block in height and in one horizontal direction, and 0.125
		 * thick in the other, centred at 0.5 (0.5625 minus 0.4375). WEST and EAST are thin along
		 * x, while NORTH, SOUTH and the default are thin along z. Several calls give a corner's
		 * high coordinate before its low one.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			switch (state.func_177229_b(FACING)) {
				case NORTH :
				default :
					return VoxelShapes.func_197873_a(0, 0, 0.4375, 1, 1, 0.5625);
				case WEST :
					return VoxelShapes.func_197873_a(0.4375, 0, 1, 0.5625, 1, 0);
				case EAST :
					return VoxelShapes.func_197873_a(0.5625, 0, 0, 0.4375, 1, 1);
				case SOUTH :
					return VoxelShapes.func_197873_a(1, 0, 0.5625, 0, 1, 0.4375);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/**
		 * Only FACING changes: the Rotation turns it, for example COUNTERCLOCKWISE_90 takes NORTH
		 * to WEST.
		 */
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		/**
		 * A Rotation is derived from the mirror and the current facing and then applied to the
		 * state, which lands back in the rotation override above.
		 */
		@Override

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		/**
		 * Stores the Direction obtained from the context after one further func_176734_d
		 * transform. It must be horizontal or FACING rejects it.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		/**
		 * Uses the inherited drops when they are present. Otherwise it returns a one-item stack of
		 * this block, so the result is never empty.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
