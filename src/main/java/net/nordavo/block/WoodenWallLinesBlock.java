/*
 * Registers a thin wooden wall plate and its building-tab item. The plate faces one of the four
 * horizontal directions through FACING from HorizontalBlock. initElements queues the block
 * supplier before the item supplier, which reads the injected block field. Placement sets FACING
 * from the use context, and the shape method places a plate 1/16 thick against one side of the
 * cell. Rotation and mirroring hand the stored facing to the standard Rotation and Mirror
 * transforms, so the plate turns with them.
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
public class WoodenWallLinesBlock extends TtbModElements.ModElement {
	/**
	 * Injected by Forge from the entry woodenwalllines and null until then.
	 */
	@ObjectHolder("ttb:woodenwalllines")
	public static final Block block = null;
	public WoodenWallLinesBlock(TtbModElements instance) {
		super(instance, 250);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Uses block for the item and its registry name, so it must only run after the block is
		// registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
	    /**
	     * Only horizontal directions are allowed here, unlike the pole blocks, so FACING is a true
	     * facing rather than an axis code.
	     */
	    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(0.8f, 8f).func_200951_a(0).harvestLevel(1)
					.harvestTool(ToolType.AXE));
			// With NORTH as the default, the shape switch puts the plate at z 0.9375 to 1.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("woodenwalllines");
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
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos,
				ISelectionContext context) {
	    	// Each case gives a full-height plate 0.0625 (1/16) thick: NORTH at z 0.9375 to 1,
	    	// WEST at x 0.9375 to 1, EAST at x 0 to 0.0625, and the default (SOUTH) at z 0 to
	    	// 0.0625.
	    	switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0, 0, 0.9375, 1, 1, 1);
			case WEST:
				return VoxelShapes.func_197873_a(0.9375, 0, 1, 1, 1, 0);
			case EAST:
				return VoxelShapes.func_197873_a(0.0625, 0, 0, 0, 1, 1);
	    	default:
				return VoxelShapes.func_197873_a(1, 0, 0.0625, 0, 1, 0);
			}
	    }

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
		
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation passes the stored facing through the standard transform, so every turn
			// keeps the plate on the matching side.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring depends on the current facing. The result is applied to the whole state,
			// and FACING is its only property.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}


		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING comes from a direction taken from the context and passed through
			// func_176734_d, replacing the NORTH default.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the base call are returned when present. Otherwise the block drops one of
			// itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
