/*
 * Registers the OakWindowC block and its item in BuildingItemGroup.tab; OakWindowBlock's pick
 * result and fallback drop also point at this block's item. CustomBlock keeps a horizontal FACING,
 * which is NORTH by default and set from the placement context. Its shape is a full-height panel
 * 0.375 thick against the side that FACING selects. Breaking it falls back to dropping one of
 * itself. Interacting with it passes its coordinates and world to OakWindowsProcedure, the same
 * call OakWindowBlock makes.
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
import net.nordavo.procedures.OakWindowsProcedure;

@TtbModElements.ModElement.Tag
public class OakWindowCBlock extends TtbModElements.ModElement
{
    /**
     * Forge fills this field with the block registered as ttb:oakwindowc. OakWindowBlock also
     * reads it for its pick result and fallback drop, so those stacks depend on the field being
     * filled.
     */
    @ObjectHolder("ttb:oakwindowc")
    public static final Block block = null;
    
    public OakWindowCBlock(TtbModElements instance)
    {
        super(instance, 113);
    }
    
    @Override
    public void initElements()
    {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }
    
    public static class CustomBlock extends Block
    {
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
        
        public CustomBlock()
        {
            super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            setRegistryName("oakwindowc");
        }
        
        @OnlyIn(Dist.CLIENT)
        public BlockRenderLayer func_180664_k()
        {
            return BlockRenderLayer.CUTOUT;
        }
        
        public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos)
        {
            return false;
        }
        
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
        {
            return true;
        }
        
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
        {
            // Each case is a box spanning the full height and one full horizontal width, 0.375
            // thick and placed against one side of the block space.
            switch (state.func_177229_b(FACING))
            {
            case SOUTH:
            default:
                // SOUTH, and any value without its own case, gives x 0 to 1, y 0 to 1 and z 0 to
                // 0.375.
                return VoxelShapes.func_197873_a(1.0, 0.0, 0.375, 0.0, 1.0, 0.0);
            case NORTH:
                // NORTH gives z 0.625 to 1.0, the side opposite SOUTH's panel.
                return VoxelShapes.func_197873_a(0.0, 0.0, 0.625, 1.0, 1.0, 1.0);
            case EAST:
                // EAST gives x 0 to 0.375 over the full z range.
                return VoxelShapes.func_197873_a(0.375, 0.0, 0.0, 0.0, 1.0, 1.0);
            case WEST:
                // WEST gives x 0.625 to 1.0, the side opposite EAST's panel.
                return VoxelShapes.func_197873_a(0.625, 0.0, 1.0, 1.0, 1.0, 0.0);
            }
        }
        
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
        {
            builder.func_206894_a(FACING);
        }
        
        public BlockState func_185499_a(BlockState state, Rotation rot)
        {
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }
        
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
        {
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }
        
        public BlockState func_196258_a(BlockItemUseContext context)
        {
            // Placement overrides the NORTH default with a direction derived from the context.
            return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        }
        
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // When the inherited drops are empty, exactly one of this block drops.
            return Collections.singletonList(new ItemStack(this, 1));
        }
        
        @Override
        public boolean func_220051_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit)
        {
            // The inherited result is discarded; this override returns true on every path.
            super.func_220051_a(blockstate, world, pos, entity, hand, hit);
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();
            hit.func_216354_b();
            {
                // The map carries boxed Integer coordinates and the World under the keys x, y, z
                // and world, matching what OakWindowBlock sends to the same procedure.
                HashMap<String, Object> dependencies = new HashMap<>();
                dependencies.put("x", x);
                dependencies.put("y", y);
                dependencies.put("z", z);
                dependencies.put("world", world);
                OakWindowsProcedure.executeProcedure(dependencies);
            }
            return true;
        }
    }
}
