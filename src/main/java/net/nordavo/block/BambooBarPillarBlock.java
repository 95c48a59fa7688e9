/*
 * Registers a wooden, axe-harvested pillar block that faces one of four horizontal directions,
 * along with a block item for it in the building creative tab. initElements queues suppliers for
 * both of them. Placement sets the facing from the player's look, the state container stores it,
 * and the rotate and mirror hooks turn it. The outline shape is chosen from that facing, and the
 * drop hook falls back to one copy of the block when the loot table yields nothing.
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
public class BambooBarPillarBlock extends TtbModElements.ModElement {
	/**
	 * Forge fills this from the registry entry ttb:bamboopillar's real name ttb:bamboobarpillar,
	 * and it stays null until that block has been registered.
	 */
	@ObjectHolder("ttb:bamboobarpillar")
	public static final Block block = null;
	public BambooBarPillarBlock(TtbModElements instance) {
		super(instance, 237);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BambooBarPillarBlock.CustomBlock());
		// This supplier reads block, so it must run after the block above has been registered and
		// the holder has been filled, or it would pass null to the item.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Uses the vanilla horizontal facing property, so the only possible values are NORTH,
		 * SOUTH, WEST and EAST, which the shape switch depends on.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		
			public CustomBlock() {
				// Wood material and sound, hardness 0.5, blast resistance 5, no light, and
				// harvested with an axe at level 1.
				super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.5f, 5f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
				// The default state faces NORTH until placement sets the real facing.
				this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
				setRegistryName("bamboobarpillar");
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
			// Each corner pair is sorted per axis when the box is built, so listing the larger
			// value first gives the same box. WEST and EAST both cover x 0.1875 to 0.8125 and z 0
			// to 1, while NORTH and the default (SOUTH) cover x 0 to 1 and z 0.1875 to 0.8125. The
			// box is 10/16 thick and depends only on the facing's axis.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197873_a(0.0, 0.0, 0.1875, 1.0, 1.0, 0.8125);
				case WEST:
					return VoxelShapes.func_197873_a(0.1875, 0.0, 1.0, 0.8125, 1.0, 0.0);
				case EAST:
					return VoxelShapes.func_197873_a(0.8125, 0.0, 0.0, 0.1875, 1.0, 1.0);
				default:
					return VoxelShapes.func_197873_a(1.0, 0.0, 0.8125, 0.0, 1.0, 0.1875);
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
			// The mirror gives a half turn only when the facing lies on the axis it flips, and
			// otherwise no turn, and the state's rotate then calls the hook above. For example,
			// EAST under a mirror that flips X becomes WEST.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The block faces opposite the player's horizontal look, so a player looking north
			// places a block that faces south.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		
	 @Override
	  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	  // The loot table is asked first, and the block drops one of itself only when that table
	  // yields nothing.
	  List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	  if (!dropsOriginal.isEmpty())
	   return dropsOriginal;
	  return Collections.singletonList(new ItemStack(this, 1));
	 }
	}
}
