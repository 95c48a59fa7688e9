/*
 * Adds a thin, full-height stone panel that turns to face away from the player when placed, along
 * with a block item that places it from the building tab. initElements queues a block supplier and
 * an item supplier, and the item supplier reads the injected block field only when it runs. One
 * horizontal FACING property chooses the shape and is changed by rotation and mirroring. Drops
 * fall back to one copy of the block when the loot table gives nothing.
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
public class CobblestoneChainBarBlock extends TtbModElements.ModElement {
	/**
	 * Starts as null and is set by Forge's object holder injection once the block with this name
	 * has been registered, so it can be read only after registration.
	 */
	@ObjectHolder("ttb:cobblestonechainbar")
	public static final Block block = null;

	public CobblestoneChainBarBlock(TtbModElements instance) {
		super(instance, 243);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda waits to read block until the item supplier is called, after the block
		// exists. Reading it directly inside initElements would capture null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.1f, 11.0f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));

			func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			this.setRegistryName("cobblestonechainbar");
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
			// Each case is a full-height slab 3/16 thick, centred from 0.40625 to 0.59375 (6.5/16
			// to 9.5/16). Swapped min and max values still work because the box orders its
			// corners. NORTH and SOUTH span the whole x range, and WEST and EAST span the whole z
			// range.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.59375D, 1.0D, 1.0D, 0.40625D);
			case WEST:
				return VoxelShapes.func_197873_a(0.59375D, 0.0D, 1.0D, 0.40625D, 1.0D, 0.0D);
			case EAST:
				return VoxelShapes.func_197873_a(0.40625D, 0.0D, 0.0D, 0.59375D, 1.0D, 1.0D);
			case SOUTH:
			default:
				return VoxelShapes.func_197873_a(1.0D, 0.0D, 0.40625D, 0.0D, 1.0D, 0.59375D);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror becomes a rotation of the current facing, which then rotates the whole
			// state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Stores the opposite of the player's horizontal facing. A player looking north places
			// a panel facing SOUTH, which spans x.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The block's own item is used only when the inherited loot gives an empty list, for
			// example when this block has no loot table. Otherwise the loot is returned unchanged.
			if (!dropsOriginal.isEmpty()) {
				return dropsOriginal;
			}
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
