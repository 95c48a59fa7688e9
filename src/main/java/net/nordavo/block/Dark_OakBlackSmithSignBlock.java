/*
 * Registers a thin wooden board block, harvested with an axe, and its block item in the building
 * tab. The board is 0.125 thick and passes through the middle of the block space. A horizontal
 * FACING, set at placement to face the player, decides which axis it runs across. Because the
 * board is centred, opposite facings give the same shape, while rotation and mirroring still keep
 * the stored FACING in step with world transforms.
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
public class Dark_OakBlackSmithSignBlock extends TtbModElements.ModElement {
	/**
	 * Injected by Forge with the block registered under this name, which is the one CustomBlock
	 * sets; null until then.
	 */
	@ObjectHolder("ttb:dark_oakblacksmithsign")
	public static final Block block = null;

	public Dark_OakBlackSmithSignBlock(TtbModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> (new CustomBlock()));
		// The item supplier reads block, so it must not run before the holder has been filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.2f, 12f).func_200951_a(0).harvestTool(ToolType.AXE).harvestLevel(1));
			// An unplaced block faces NORTH, so its board spans x.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("dark_oakblacksmithsign");
		}

		/**
		 * CUTOUT lets fully transparent pixels in the texture show as gaps; this method exists
		 * only on the client.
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

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// NORTH and SOUTH both give z from 0.4375 to 0.5625 across all of x, and WEST and EAST
			// give x from 0.4375 to 0.5625 across all of z. Corners listed max-first still
			// describe the same box.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
			default:
				return VoxelShapes.func_197873_a(0, 0, 0.4375, 1, 1, 0.5625);
			case WEST:
				return VoxelShapes.func_197873_a(0.4375, 0, 1, 0.5625, 1, 0);
			case EAST:
				return VoxelShapes.func_197873_a(0.5625, 0, 0, 0.4375, 1, 1);
			case SOUTH:
				return VoxelShapes.func_197873_a(1, 0, 0.5625, 0, 1, 0.4375);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// The constructor's default state relies on FACING being added to the container here.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn takes NORTH to EAST, so the board turns from spanning x to spanning
			// z.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// A mirror across FACING's axis reverses it, for example EAST to WEST, which leaves
			// the shape the same; a mirror along that axis keeps FACING as it is.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
				public BlockState func_196258_a(BlockItemUseContext context) {

			// A player looking north places a board facing SOUTH, which spans x across the
			// player's view.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is; an empty one becomes a single item of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
