/*
 * Registers a stripped-log block and its item, then defines the block. initElements queues one
 * supplier for the block and one for its item. The item supplier reads the static block field,
 * which Forge fills from the ObjectHolder id only after the block is registered, so block
 * registration must come first. The block keeps a single FACING value: placement maps the
 * context's Direction to UP, EAST or SOUTH, and quarter-turn rotations swap the horizontal and
 * vertical axes.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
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
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.BuildingItemGroup;

@TtbModElements.ModElement.Tag
public class JungleLogStrippedBlock extends TtbModElements.ModElement {
	/**
	 * Starts as null and is injected by Forge after registration. The id's path must equal the
	 * registry name set in the constructor, or the field stays null and the item supplier fails on
	 * block.getRegistryName().
	 */
	@ObjectHolder("ttb:junglelogstripped")
	public static final Block block = null;
	public JungleLogStrippedBlock(TtbModElements instance) {
		super(instance, 271);
	}

	@Override
	public void initElements() {
		// These are suppliers, not instances, so no block or item exists until the element lists
		// are consumed.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses DirectionalBlock's property rather than a horizontal one, because placement below
		 * stores UP and the property must therefore accept vertical values.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			// FACING is set to SOUTH in the default state. This only works because func_206840_a
			// below has already added FACING to the state container; setting an undeclared
			// property on a state throws.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("junglelogstripped");
		}

		/**
		 * Forge keeps this method only on the client, so server-side code must never call it.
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
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/**
		 * Only the two quarter turns change anything, and only on the x/y axes. WEST or EAST
		 * becomes UP, UP or DOWN becomes WEST, and NORTH or SOUTH are left as they are. For
		 * example, placing against EAST stores UP, one CLOCKWISE_90 turns that into WEST, and a
		 * second turn gives UP again.
		 */
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			if(rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.UP);
				} else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					return state.func_206870_a(FACING, Direction.WEST);
				} else {
					return state;
				}
			} else {
				return state;
			}
		}

		/**
		 * The three branches cover all six directions, so placement only ever stores UP, EAST or
		 * SOUTH. WEST can appear only through rotation.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST ) {
				facing = Direction.UP;
			} else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
				facing = Direction.EAST;
			} else {
				facing = Direction.SOUTH;
			}
			return this.func_176223_P().func_206870_a(FACING, facing);
		}
		/**
		 * Keeps the inherited drops when they are non-empty. Otherwise it falls back to one item
		 * of this block, so the returned list is never empty.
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
