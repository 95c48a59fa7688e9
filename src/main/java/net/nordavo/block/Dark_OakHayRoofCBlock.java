/*
 * Registers a second hay-roof block variant that hands back the plain Dark_OakHayRoofBlock item:
 * both pick-block and the fallback drop yield that other block. Like its siblings, it queues block
 * and item factories, and the item side reads the injected holder. It keeps a horizontal FACING
 * that is set on placement and updated on rotation and mirroring. On the client, each call of
 * func_180655_c spawns a tight cluster of six motionless particles just above the block's top.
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
public class Dark_OakHayRoofCBlock extends TtbModElements.ModElement {
	/**
	 * Filled by Forge's ObjectHolder injection for ttb:dark_oakhayroofc; null before that.
	 */
	@ObjectHolder("ttb:dark_oakhayroofc")
	public static final Block block = null;
	public Dark_OakHayRoofCBlock(TtbModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This variant still registers its own block item, built lazily because it reads the
		// injected block.
		elements.items.add(
		() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// Starts at NORTH; valid only because FACING is registered in func_206840_a.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("dark_oakhayroofc");
		}

		@Override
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

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirror) {
			return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Depends on Dark_OakHayRoofBlock.block having been injected by the time a player
			// picks this block.
			return new ItemStack(Dark_OakHayRoofBlock.block, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Unlike the sibling blocks, the fallback drop is one Dark_OakHayRoofBlock item, not
			// this block.
			return Collections.singletonList(new ItemStack(Dark_OakHayRoofBlock.block, 1));
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			// The inherited behaviour runs first; the particles are added on top of it.
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Six particles per call, each with zero velocity in all three axes.
			for (int l = 0; l < 6; ++l) {
				// nextFloat() is in [0, 1), so the offset stays within ±0.05; for a block at x =
				// 10 the particle lands between 10.45 and 10.55.
				double particleX = ((float) x + 0.5D) + (random.nextFloat() - 0.5D) * 0.1D;
				// The particle sits at y + 0.7 + 0.5 = y + 1.2, give or take 0.05. That is about 0.2 above the
				// block's top face.
				double particleY = ((float) y + 0.7D) + (random.nextFloat() - 0.5D) * 0.1D + 0.5D;
				// Same ±0.05 spread on z, which centres the cluster over the middle of the block.
				double particleZ = ((float) z + 0.5D) + (random.nextFloat() - 0.5D) * 0.1D;
				world.func_195594_a(ParticleTypes.field_197594_E, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
			}
		}
	}
}
