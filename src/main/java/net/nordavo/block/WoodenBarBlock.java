/*
 * Registers a wooden bar block and its item as a mod element under the ttb namespace. initElements
 * queues a block supplier and a BlockItem supplier for the building tab, and the item supplier
 * reads the injected block field, so it must run after block registration. The block keeps one
 * horizontal FACING value, set on placement and updated by rotation and mirroring, that decides
 * whether its thin centred box lies along the x or the z axis. Breaking it drops one of itself
 * when the loot tables yield nothing.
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
public class WoodenBarBlock extends TtbModElements.ModElement {
    /**
     * Forge injects the block registered as ttb:woodenbar into this field, which remains null
     * before that point.
     */
    @ObjectHolder("ttb:woodenbar")
    public static final Block block = null;
    public WoodenBarBlock(TtbModElements instance) {
        super(instance, 232);
    }

    @Override
    public void initElements() {
        // The item lambda calls block.getRegistryName(), so it is only valid once the block has
        // been registered and injected.
        elements.blocks.add(() -> new CustomBlock());
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

        public CustomBlock() {
            // Unlike the sword blocks, this one declares an axe as its harvest tool with harvest
            // level 1.
            super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.8f, 8f).func_200951_a(0).harvestLevel(1)
                    .harvestTool(ToolType.AXE));
            // Putting FACING on the default state relies on func_206840_a adding FACING to the
            // state container.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            setRegistryName("woodenbar");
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

        /**
         * The bar is a box 0.1875 thick centred in the cell, from 0.40625 to 0.59375, which is 0.5
         * minus and plus 0.09375. NORTH and SOUTH run it along x with that thickness in z, while
         * EAST and WEST run it along z with that thickness in x.
         */
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
            switch (state.func_177229_b(FACING)) {
                case NORTH :
                    return VoxelShapes.func_197873_a(0, 0, 0.59375, 1, 1, 0.40625);
                case WEST :
                    return VoxelShapes.func_197873_a(0.59375, 0, 1, 0.40625, 1, 0);
                case EAST :
                    return VoxelShapes.func_197873_a(0.40625, 0, 0, 0.59375, 1, 1);
                // SOUTH, the one horizontal facing without a case, gets the same z band as NORTH,
                // so opposite facings share a shape.
                default :
                    return VoxelShapes.func_197873_a(1, 0, 0.40625, 0, 1, 0.59375);
            }
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(FACING);
        }

        /**
         * Only FACING changes under rotation, so the shape follows it through func_411's switch.
         */
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // Placement sets FACING from a horizontal direction that the context supplies, which
            // decides whether the bar lies along x or z.
            return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Loot-table drops take priority, and only an empty list is replaced by one item of
            // this block, so breaking it always returns at least one item.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
