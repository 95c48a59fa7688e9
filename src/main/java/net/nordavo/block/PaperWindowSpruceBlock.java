/*
 * Defines a spruce paper window block and registers it with its block item. initElements queues
 * two suppliers: one for CustomBlock, and one for a BlockItem built from the injected block field,
 * so the item supplier can only work once that field holds the registered block. CustomBlock keeps
 * a horizontal FACING value, which it sets from the placement context, rotates and mirrors. It
 * picks one of four thin boxes from FACING, and its drop override falls back to one item of itself
 * whenever the inherited drop list is empty.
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
public class PaperWindowSpruceBlock extends TtbModElements.ModElement {
	/**
	 * Stays null until Forge's object holder injection fills it with the block registered as
	 * ttb:paperwindowspruce, so any code that reads it earlier gets null.
	 */
	@ObjectHolder("ttb:paperwindowspruce")
	public static final Block block = null;
	public PaperWindowSpruceBlock(TtbModElements instance) {
		super(instance, 290);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when it is invoked, not when initElements runs, and copies the
		// block's registry name so the item and the block share one id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses HorizontalBlock's property instance, so its values are the four horizontal
		 * directions; the shape switch sends SOUTH, the one value it does not name, to its default
		 * case.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// The default state gets FACING NORTH; the placement method starts from the default
			// state and then overwrites FACING.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("paperwindowspruce");
		}
		
		@OnlyIn(Dist.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.TRANSLUCENT;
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
			// NORTH puts the pair 0.4375 and 0.5625 in the third and sixth arguments, a band 0.125
			// wide centred on 0.5. WEST and EAST move that pair to the first and fourth arguments,
			// and the default case keeps NORTH's layout with each pair written in reverse order.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0,0,0.4375,1,1,0.5625);
			case WEST:
				return VoxelShapes.func_197873_a(0.4375,0,1,0.5625,1,0);
			case EAST:
				return VoxelShapes.func_197873_a(0.5625,0,0,0.4375,1,1);
			default:
				return VoxelShapes.func_197873_a(1,0,0.5625,0,1,0.4375);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be listed here because the constructor and the rotation, mirror,
			// placement and shape methods all read it from states or set it on them.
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
			// FACING becomes whatever func_176734_d returns for the context's direction, not that
			// direction itself.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The inherited drops are returned whenever the list holds anything; only an empty
			// list is replaced, by a single stack with a count of one of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
