// Stand-in for Minecraft 1.14.4's IWorldReader (not the game's code).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
	boolean func_175623_d(BlockPos pos);
}
