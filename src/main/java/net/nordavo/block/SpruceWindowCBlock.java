/*
 * Registers a wooden, direction-aware block named "sprucewindowc" and a block item listed in the
 * BuildingItemGroup tab. Suppliers queued in initElements create both, with the item reading the
 * block that Forge injects into the static field. A placed block keeps a horizontal FACING chosen
 * opposite to the placer's view, and its hit box is a thin upright panel on one side.
 * Right-clicking sends the position and world to SpruceWindowsProcedure, the same procedure
 * SpruceWindowBlock calls. By default the block drops itself.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.BuildingItemGroup;
import net.nordavo.procedures.SpruceWindowsProcedure;

@TtbModElements.ModElement.Tag
public class SpruceWindowCBlock extends TtbModElements.ModElement {
	/**
	 * Injected by Forge with the ttb:sprucewindowc block after registration; it is null until
	 * then.
	 */
	@ObjectHolder("ttb:sprucewindowc")
	public static final Block block = null;
	public SpruceWindowCBlock(TtbModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Because of the supplier, block is looked up only after injection, and getRegistryName on
		// a null block is avoided.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Hardness 1, resistance 10 and light 0, with an axe at harvest level 1 as the tool.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// FACING is already part of the state container built in the super constructor, so the
			// NORTH default can be set here.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("sprucewindowc");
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
			// The box uses the min and max of each coordinate pair, so the panel is 0.375 thick
			// and full height. NORTH spans z 0.625..1, WEST x 0.625..1, EAST x 0..0.375 and SOUTH
			// z 0..0.375, which puts it on the side opposite the facing.
			Direction direction = state.func_177229_b(FACING);
			switch (direction) {
			case NORTH:
			default:
			return VoxelShapes.func_197873_a(0, 0, 0.625, 1, 1, 1);
			case WEST:
			return VoxelShapes.func_197873_a(0.625, 0, 1, 1, 1, 0);
			case EAST:
			return VoxelShapes.func_197873_a(0.375, 0, 0, 0, 1, 1);
			case SOUTH:
			return VoxelShapes.func_197873_a(1, 0, 0.375, 0, 1, 0);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Turns the stored facing by the rotation; for example, COUNTERCLOCKWISE_90 turns
			// NORTH into WEST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirrors by turning the state with a rotation derived from the current facing.
			// FRONT_BACK gives a half turn only for EAST or WEST, swapping the two.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The block faces the placer: looking east places it facing WEST, so the panel sits on
			// the east side of the block.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Items from the loot table are kept if there are any. Otherwise exactly one of this
			// block is dropped.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			super.func_220051_a(state, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// Same map layout as in SpruceWindowBlock, so the shared procedure sees the same
				// "x", "y", "z" and "world" keys from either block.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				SpruceWindowsProcedure.executeProcedure(dependencies);
			}
			// Always reports the click as handled after running the procedure, whatever super
			// returned.
			return true;
		}
	}
}
