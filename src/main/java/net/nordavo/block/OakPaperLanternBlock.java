package net.nordavo.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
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

/**
 * This is the code that will add the oakpaperlantern  (a ModBlock) into the game using TTBs Modelements APi
 */


@TtbModElements.ModElement.Tag
public class OakPaperLanternBlock extends TtbModElements.ModElement {
    //This is how you set a block for use within minecrafts objectHolder for use within other functions.
    @ObjectHolder("ttb:oakpaperlantern")
    public static final Block block = null;

    //This is the constructor.
    public OakPaperLanternBlock(TtbModElements instance) {
        super(instance, 174);
    }

    /**
     * The item supplier reads the block field, which is null until the ttb:oakpaperlantern holder
     * is filled, so it must only run after the block is registered.
     */
    @Override
    public void initElements(){
        // elements.blocks is the mod's list of blocks; this adds our block to it.
        elements.blocks.add(() -> new OakPaperLanternBlock.CustomBlock());

        // This adds the item form of our block ( A BlockItem ) to the mod's list of items.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));

    }


    public static class CustomBlock extends Block {

        /**
         * Hardness 0.7 and resistance 7 are lower than the other blocks' 1 and 10, and light value
         * 14 makes the lantern glow. With no FACING property, the block has a single state.
         */
        public CustomBlock() {
            // super is a reference to the class that the CustomBlock extends which is ( Block ); This is so we can use the functions that Block has within our CustomBlock without having to write them from scratch. although we can override them.
            // Sets the material, sound, hardness/resistance, light value and harvest tool of the block.
            super(Block.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185848_a)
                    .func_200948_a(0.7f, 7f)
                    .func_200951_a(14)
                    .harvestLevel(1)
                    .harvestTool(ToolType.AXE)
            );

            // This is the blocks name this must be unique.
            this.setRegistryName("oakpaperlantern");

        }

        @OnlyIn(Dist.CLIENT)
        @Override
        public BlockRenderLayer func_180664_k(){
            // CUTOUT draws fully transparent texture pixels as holes. The annotation keeps this
            // method off the dedicated server.
            return BlockRenderLayer.CUTOUT;
        }

        // The block does not count as a normal cube.
        public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return false;
        }

        // Lets skylight pass down through the block.
        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos){
            return true;
        }

        @Override
        public VoxelShape func_220053_a(BlockState state, IBlockReader wordIn, BlockPos pos,ISelectionContext context) {
            // The box is inset 0.125 (2/16) on the four sides and the bottom, and 0.0625 (1/16)
            // from the top: x and z run from 0.125 to 0.875, and y runs from 0.125 to 0.9375.
            return VoxelShapes.func_197873_a(0.125, 0.125, 0.125, 1 - 0.125, 1 - 0.0625, 1 - 0.125);
        }


        //Handles the drops: falls back to the block itself when the loot table yields nothing.
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder){
            List<ItemStack> dropsOriginal = super.func_220076_a(state,builder);


            // A non-empty loot table result always wins. The fallback is exactly one of this
            // block, in an immutable list that callers must not add to.
            if(!dropsOriginal.isEmpty())
                return  dropsOriginal;

            return Collections.singletonList(new ItemStack(this,1));

        }
    }
}
