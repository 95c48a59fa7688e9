/*
 * Defines the puffer king block and registers it with a BlockItem whose item group argument is
 * null. CustomBlock stores a horizontal FACING value that placement sets and that rotation and
 * mirroring update. FACING picks one of four boxes 0.5625 high. When the inherited drop list is
 * empty, the block drops a single item of itself.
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

@TtbModElements.ModElement.Tag
public class PufferKingBlock extends TtbModElements.ModElement {
	/**
	 * Forge's object holder injection sets this to the block registered as ttb:pufferking; until
	 * then it is null.
	 */
	@ObjectHolder("ttb:pufferking")
	public static final Block block = null;
	public PufferKingBlock(TtbModElements instance) {
		super(instance, 425);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block and its registry name only when it runs, giving the item the
		// same id as the block.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Takes its values from HorizontalBlock's shared property, so SOUTH is the one value that
		 * falls through to the shape switch's default case.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l).func_200948_a(0.1f, 1f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.SHOVEL));
			// Sets NORTH as the default FACING, which is the starting point placement overwrites.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("pufferking");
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
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The second and fifth arguments are 0 and 0.5625 in every case, so the height never
			// changes. The horizontal pairs are 0.188 with 0.812 and 0.1875 with 0.8125; NORTH
			// puts them in positions one and four and three and six, WEST and EAST swap which pair
			// sits where, and the default case reverses their order.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(0.188,0,0.1875,0.812,0.5625,0.8125);
			case WEST:
				return VoxelShapes.func_197873_a(0.1875,0,0.812,0.8125,0.5625,0.188);
			case EAST:
				return VoxelShapes.func_197873_a(0.8125,0,0.188,0.1875,0.5625,0.812);
			default:
				return VoxelShapes.func_197873_a(0.812,0,0.8125,0.188,0.5625,0.1875);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be added here, since the constructor and the other overrides read or set
			// it on this block's states.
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
			// FACING is set to the value func_176734_d returns for the context's direction.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list is returned unchanged; only an empty one is replaced by a
			// single one-count stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
