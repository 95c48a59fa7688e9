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

/**
 * OakPaperWindow a Modded block for minecraft
 */

@TtbModElements.ModElement.Tag

public class OakPaperWindowBlock extends TtbModElements.ModElement{
    //This is how you set a block for use within minecrafts objectHolder for use within other functions.
    @ObjectHolder("ttb:oakpaperwindow")
    public static final Block block = null;

    //This is the constructor.
    public OakPaperWindowBlock(TtbModElements instance) {
        super(instance,127);
    }

    /**
     * The item supplier reads the block field, which is null until the ttb:oakpaperwindow holder
     * is filled, so it must only run after the block is registered.
     */
    @Override
    public void initElements(){
        // elements.blocks is the mod's list of blocks; this adds our block to it.
        elements.blocks.add(() -> new OakPaperWindowBlock.CustomBlock());

        // This adds the item form of our block ( A BlockItem ) to the mod's list of items.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));

    }

    /**
     * Our block
     */
    public static class CustomBlock extends Block{
        //Horizontal facing property (the 4 horizontal directions).
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

        /**
         * The default NORTH matches the fallback case of the shape switch. The registry name must
         * stay "oakpaperwindow" to match the holder.
         */
        public CustomBlock() {
            // super is a reference to the class that the CustomBlock extends which is ( Block ); This is so we can use the functions that Block has within our CustomBlock without having to write them from scratch. although we can override them.
            // Sets the material, sound, hardness/resistance, light value and harvest tool of the block.
            super(Block.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185848_a)
                    .func_200948_a(1f, 10f)
                    .func_200951_a(0)
                    .harvestLevel(1)
                    .harvestTool(ToolType.AXE)
            );

            // Sets up the blocks default state ( Orientation of the block etc )
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));

            // This is the blocks name this must be unique.
            this.setRegistryName("oakpaperwindow");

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
            // The shape is a pane 2/16 thick, centred in the block, at full height. East and west
            // span x 0.4375 to 0.5625 across the full depth; north and south span z 0.4375 to
            // 0.5625 across the full width. Some cases list the corners in swapped order.
            switch(state.func_177229_b(FACING)){
                case EAST:
                    return VoxelShapes.func_197873_a(0.5625, 0.0, 0.0, 0.4375, 1.0, 1.0);
                case WEST:
                    return VoxelShapes.func_197873_a(0.4375, 0.0, 1.0, 0.5625, 1.0, 0.0);
                case SOUTH:
                    return VoxelShapes.func_197873_a(1.0, 0.0, 0.5625, 0.0, 1.0, 0.4375);
                case NORTH:
                default:
                    return VoxelShapes.func_197873_a(0.0, 0.0, 0.4375, 1.0, 1.0, 0.5625);

            }
        }
        // Sets up the contents of the state definition container.
        @Override
        protected void func_206840_a(StateContainer.Builder<Block,BlockState> builder){
            // The constructor, shape, rotation and placement code all read or set FACING, so it
            // must stay registered here.
            builder.func_206894_a(FACING);
        }

        // Rotates the facing.
        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot){
            // A clockwise quarter turn of a NORTH window gives EAST; a half turn gives SOUTH.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        // Mirrors the block by rotating it according to the mirror of its facing.
        @Override
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn){
            // When the mirror does not affect the facing, the rotation is none and the state is
            // returned unchanged.
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        //Places the block facing opposite to the player's horizontal facing.
        @Override
        public BlockState func_196258_a(BlockItemUseContext context){
            // A player looking north places a window facing south, so the pane faces the player.
            return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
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
