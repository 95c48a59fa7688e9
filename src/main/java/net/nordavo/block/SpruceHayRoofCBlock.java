/*
 * Registers a variant roof block, sprucehayroofc, whose pick result and fallback drop both point
 * to SpruceHayRoofBlock's item, so breaking or picking it gives back the plain roof. The block has
 * a horizontal FACING like the other roof, and a client-only method spawns a small column of
 * motionless particles just above the block's centre. Both the item supplier and the pick and drop
 * code read injected block fields, so both roof blocks must be registered before those run.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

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
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.BuildingItemGroup;

@TtbModElements.ModElement.Tag
public class SpruceHayRoofCBlock extends TtbModElements.ModElement {
	/**
	 * Null until Forge injects ttb:sprucehayroofc; the item supplier here reads it lazily.
	 */
	@ObjectHolder("ttb:sprucehayroofc")
	public static final Block block = null;
	public SpruceHayRoofCBlock(TtbModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// Same strength and axe harvesting as the plain roof, but built with a different sound
			// type.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// Default state faces NORTH until placement supplies a facing.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("sprucehayroofc");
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

        @Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(new IProperty[]{FACING});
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
			// Placement facing is the use context's direction through func_176734_d, applied to
			// the NORTH default.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}


		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Returns the plain roof block's item, not this block's, so pick results show
			// SpruceHayRoofBlock; that field must already be injected.
			return new ItemStack(SpruceHayRoofBlock.block, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot table result is used as is; an empty one falls back to one plain
			// roof item, not an item of this variant.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(SpruceHayRoofBlock.block, 1));
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
			// The base behaviour runs first; the loop below only adds particles on top of it.
			super.func_180655_c(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Six particles per call, each spawned with zero velocity on all three axes.
			for (int l = 0; l < 6; ++l) {
				// The jitter (r - 0.5) * 0.1, with r in [0, 1), stays within 0.05 either side of
				// the centre. For x = 10, the particle lands between 10.45 and 10.55.
				double particleX = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				// The height offset is 0.7 + 0.5 = 1.2 plus the same jitter. For y = 64, particles
				// appear between 65.15 and 65.25, above the block's top face.
				double particleY = (float) y + 0.7 + (random.nextFloat() - 0.5) * 0.1 + 0.5;
				double particleZ = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				world.func_195594_a(ParticleTypes.field_197594_E, particleX, particleY, particleZ, 0, 0, 0);
			}
		}
	}
}
