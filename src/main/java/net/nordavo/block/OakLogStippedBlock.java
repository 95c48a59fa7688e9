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
public class OakLogStippedBlock extends TtbModElements.ModElement {
    //This is how you set a block for use within minecrafts objectHolder for use within other functions.
    @ObjectHolder("ttb:oaklogstipped")
    public static final Block block = null;

    //This is the constructor.
    public OakLogStippedBlock(TtbModElements instance) {
        // Each block element passes its own number to the ModElement constructor.
        super(instance, 267);
    }

    /**
     * Both entries are suppliers. The item supplier reads the block field, which stays null until
     * Forge fills the ttb:oaklogstipped holder, so it must only run after the block is registered.
     */
    @Override
    public void initElements(){
        // elements.blocks is the mod's list of blocks; this adds our block to it.
        elements.blocks.add(() -> new OakLogStippedBlock.CustomBlock());

        // This adds the item form of our block ( A BlockItem ) to the mod's list of items.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));

    }


    public static class CustomBlock extends Block {
        //Directional property is for directional blocks with all 6 directions.
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        /**
         * The name given to setRegistryName below must stay "oaklogstipped" to match the holder,
         * or the block field is never filled.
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
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));

            // This is the blocks name this must be unique.
            this.setRegistryName("oaklogstipped");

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
        // Sets up the contents of the state definition container.
        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // The constructor and placement code set FACING, so it must stay registered here.
            builder.func_206894_a(FACING);
        }
        // Function for rotating blocks with statecontainers.
        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Only quarter turns change the state; a half turn or no turn falls through unchanged.
            // On a quarter turn, WEST and EAST become UP, UP and DOWN become WEST, and NORTH and
            // SOUTH stay as they are.
            if(rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90){
                if(state.func_177229_b(FACING)==Direction.WEST || state.func_177229_b(FACING)==Direction.EAST){
                    return state.func_206870_a(FACING, Direction.UP);
                }else if(state.func_177229_b(FACING)==Direction.UP || state.func_177229_b(FACING)==Direction.DOWN){
                    return state.func_206870_a(FACING, Direction.WEST);
                }
            }

            return state;
        }

        //Function to set the placed state based on the face that was clicked.
        @Override
        public BlockState func_196258_a(BlockItemUseContext context){
            Direction facing = context.func_196000_l();

            // Placement only ever yields three values: a west or east face gives UP, north or
            // south gives EAST, and top or bottom gives SOUTH, the same as the default state.
            if(facing==Direction.WEST || facing==Direction.EAST){
                facing=Direction.UP;
            }else if(facing==Direction.NORTH || facing==Direction.SOUTH){
                facing=Direction.EAST;
            }else{
                facing=Direction.SOUTH;
            }

            return this.func_176223_P().func_206870_a(FACING, facing);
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
