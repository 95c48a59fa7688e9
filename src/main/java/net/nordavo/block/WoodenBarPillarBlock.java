/*
 * Registers a wooden bar pillar block and its item, and defines the block as a full-height panel
 * 10/16 thick, centred in its cell and lined up by a horizontal FACING. initElements queues a
 * supplier for the block and one for its BlockItem, and the item supplier reads the static block
 * field that the object holder fills once the block is registered. CustomBlock keeps FACING in its
 * state, sets it on placement, carries it through rotation and mirroring, and picks one of two
 * boxes from it. When the inherited drop list is empty, the block drops one of itself.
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
public class WoodenBarPillarBlock extends TtbModElements.ModElement {
	/**
	 * Filled from the registry entry named ttb:woodenbarpillar, which has to match the name set in
	 * CustomBlock's constructor; until that entry exists it stays null.
	 */
	@ObjectHolder("ttb:woodenbarpillar")
	public static final Block block = null;

	public WoodenBarPillarBlock(TtbModElements instance) {
		super(instance, 236);
	}

	public void initElements() {
		this.elements.blocks.add(() -> new CustomBlock());
		// block is read only when this supplier runs, so the supplier must run after the block is
		// registered and injected; run earlier, block is null and getRegistryName throws.
		this.elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Reuses the property declared on HorizontalBlock, so FACING holds only the four
		 * horizontal directions and the shape switch needs no vertical cases.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.8F, 8F).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			// Works only because the builder override below added FACING to the state container;
			// NORTH is the value a state has before any placement sets it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("woodenbarpillar");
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
			// EAST and WEST give the same box, x from 0.1875 to 0.8125 over full height and depth,
			// and NORTH and SOUTH give it turned a quarter, z from 0.1875 to 0.8125. Some corners
			// are written in swapped order, and the box takes the min and max of each axis, so the
			// outline depends only on FACING's axis, not its sign.
			switch (state.func_177229_b(FACING)) {
				case EAST:
					return VoxelShapes.func_197873_a(0.8125, 0, 0, 0.1875, 1, 1);
				case WEST:
					return VoxelShapes.func_197873_a(0.1875, 0, 1, 0.8125, 1, 0);
				case NORTH:
					return VoxelShapes.func_197873_a(0, 0, 0.1875, 1, 1, 0.8125);
				// Covers SOUTH, the only horizontal value left.
				default:
					return VoxelShapes.func_197873_a(1, 0, 0.8125, 0, 1, 0.1875);
			}
		}

		/**
		 * The parent constructor calls this while building the state container, before this
		 * constructor sets the default state; without FACING here, that default-state call would
		 * fail.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/**
		 * Turns FACING by the rotation, e.g. NORTH under a clockwise quarter turn becomes EAST, so
		 * the box moves to the other axis.
		 */
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		/**
		 * Turns the mirror into the rotation it implies for the current FACING and applies that to
		 * the state, which ends in the rotation override above.
		 */
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		/**
		 * FACING is the reverse of the horizontal direction the placement context reports;
		 * opposite directions share a box, so the reversal changes the stored value but not the
		 * outline.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState blockstate,
				LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(blockstate, builder);
			// A non-empty inherited list is kept as it is; only an empty one falls through to a
			// single item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
