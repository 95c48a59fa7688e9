/*
 * Registers a full-height slab block and its item, with a horizontal FACING property. It is built
 * like the bar block, but the slab is 0.625 thick. initElements queues the block supplier and an
 * item supplier that reads the static block field once the object holder has filled it for
 * ttb:cobblestonebarpillar. FACING is set on placement, changed by rotation and mirroring, and
 * read by the shape method to pick the slab's axis.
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
public class CobblestoneBarPillarBlock extends TtbModElements.ModElement {
	/**
	 * Final and null in source, and replaced by Forge's object holder after registration. Any read
	 * before that sees null.
	 */
	@ObjectHolder("ttb:cobblestonebarpillar")
	public static final Block block = null;
	public CobblestoneBarPillarBlock(TtbModElements instance) {
		super(instance, 234);
	}

	@Override
	public void initElements() {
		// These are suppliers, so the block and item exist only once registration invokes them.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reused from HorizontalBlock. Only NORTH, WEST, EAST and SOUTH are handled in the shape
		 * switch.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1.1F, 11F).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// New blocks start with FACING NORTH until placement chooses another facing.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("cobblestonebarpillar");
		}
		/**
		 * Client-only render layer, in which fully transparent texture pixels stay see-through.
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
			// NORTH and SOUTH give the same slab, full height over x 0–1 and z 0.1875–0.8125,
			// which is 0.625 thick. WEST and EAST swap x and z, so the slab runs along z. Corners
			// appear in either order; for example, EAST starts from x 0.8125.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197873_a(0, 0, 0.1875, 1, 1, 0.8125);
				case WEST:
					return VoxelShapes.func_197873_a(0.1875, 0, 1, 0.8125, 1, 0);
				case EAST:
					return VoxelShapes.func_197873_a(0.8125, 0, 0, 0.1875, 1, 1);
				case SOUTH:
				// Any value not matched above gets the SOUTH box, so the switch always returns.
				default:
					return VoxelShapes.func_197873_a(1, 0, 0.8125, 0, 1, 0.1875);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registers FACING so that the constructor and placement can set it.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Applies the rotation to the stored facing. For example, NORTH under a half turn
			// becomes SOUTH, which keeps the same slab.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is converted to a Rotation chosen from the current facing and then goes
			// through the rotation method above.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement stores a horizontal direction from the context after passing it through
			// func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Inherited drops win when there are any. Otherwise one pillar item is dropped.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
