/*
 * Registers a wooden block with a horizontal FACING state and an item in BuildingItemGroup.tab.
 * initElements queues a block supplier and an item supplier. The item supplier reads the injected
 * block field, so the block must be registered first. CustomBlock turns FACING into a thin
 * full-height bar through the block's centre, running along one of two axes. It drops itself when
 * the loot table yields nothing.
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
import net.minecraft.state.IProperty;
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
public class BambooBarBlock extends TtbModElements.ModElement {
	/**
	 * This field stays null until Forge injects the block registered as ttb:bamboobar.
	 */
	@ObjectHolder("ttb:bamboobar")
	public static final Block block = null;
	public BambooBarBlock(TtbModElements instance) {
		super(instance, 233);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block, so it can only run after the block has been injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The properties match the acacia window blocks except for the 0.5f and 5f values,
			// which are half of their 1f and 10f; the axe is still required at harvest level 1.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.5f, 5f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// Every new block starts facing NORTH until placement sets FACING.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("bamboobar");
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
		 * Each case is a bar 0.1875 (3/16) thick, centred on the block: 0.59375 − 0.40625 =
		 * 0.1875, and (0.40625 + 0.59375) / 2 = 0.5. NORTH and the default case are thin in z and
		 * span all of x; WEST and EAST are thin in x and span all of z. Opposite facings therefore
		 * give the same box.
		 */
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_197873_a(0D, 0D, 0.59375, 1D, 1D, 0.40625);
				case WEST :
					return VoxelShapes.func_197873_a(0.59375, 0D, 1D, 0.40625, 1D, 0D);
				case EAST :
					return VoxelShapes.func_197873_a(0.40625, 0D, 0D, 0.59375, 1D, 1D);
				default :
					return VoxelShapes.func_197873_a(1D, 0D, 0.40625, 0D, 1D, 0.59375);
			}
		}
		/**
		 * FACING is registered as the only property, so every state has it for the shape switch to
		 * read.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(new IProperty[]{FACING});
		}
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The Rotation turns FACING, which switches the bar between the z-thin and x-thin
			// boxes for quarter turns.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement sets FACING from a direction taken from the use context and passed through
			// func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot-table result is returned when it has any drops; only an empty list falls
			// back to one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
