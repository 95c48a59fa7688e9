/*
 * Registers a thin, translucent, axe-harvested pane block as a mod element. initElements adds a
 * block supplier and an item supplier, and the item supplier reads the block that Forge injects
 * into the ObjectHolder field named ttb:paperwindowdark_oakhalf. CustomBlock holds a horizontal
 * FACING property, which is taken from the placer and turned by rotation and mirroring, and it
 * selects a centred thin panel outline along that facing. If the loot table returns nothing, the
 * block drops itself.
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
public class PaperWindowDark_OakHalfBlock extends TtbModElements.ModElement {
	/**
	 * Forge injects the registered block here; the field is null before block registration.
	 */
	@ObjectHolder("ttb:paperwindowdark_oakhalf")
	public static final Block block;

	public PaperWindowDark_OakHalfBlock(TtbModElements instance) {
		super(instance, 287);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is built only when its supplier runs, after the block has been registered and
		// injected. It takes the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	static {
		// The null is a placeholder for the final field until Forge injects the block.
		block = null;
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING;

		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.0F, 10.0F).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// super() built the state container with FACING, which lets the default state be
			// NORTH.
			this.func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			this.setRegistryName("paperwindowdark_oakhalf");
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
		public boolean func_200123_i(BlockState state, final IBlockReader reader, final BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, final IBlockReader world, final BlockPos pos, final ISelectionContext context) {
			// Every case returns a 0.125-thick panel between 0.4375 and 0.5625 that covers the
			// full height and width. It lies along X for NORTH and the default SOUTH branch, and
			// along Z for WEST and EAST.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197873_a(0, 0, 0.4375, 1, 1, 0.5625);
				case WEST:
					return VoxelShapes.func_197873_a(0.4375, 0, 1, 0.5625, 1, 0);
				case EAST:
					return VoxelShapes.func_197873_a(0.5625, 0, 0, 0.4375, 1, 1);
				default:
					return VoxelShapes.func_197873_a(1, 0, 0.5625, 0, 1, 0.4375);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Example: an EAST pane rotated clockwise by 90 degrees becomes SOUTH, so the shape
			// switches to the X-axis panel.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror maps to a rotation for the current facing, and that rotation is applied
			// through the rotate override.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Sets FACING opposite to the placer's horizontal facing; looking west places an
			// EAST-facing pane.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		// Falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		static {
			// Initialized at class load so that FACING exists before any state container is built.
			FACING = HorizontalBlock.field_185512_D;
		}
	}
}
