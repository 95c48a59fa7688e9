package net.nordavo.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.nordavo.TtbModElements;
import net.nordavo.block.OakWindowBlock;
import net.nordavo.block.OakWindowCBlock;

@TtbModElements.ModElement.Tag
public class OakWindowsProcedure extends TtbModElements.ModElement {
	public OakWindowsProcedure(TtbModElements instance) {
		super(instance, 603);
	}

	/**
	 * Swaps the window at (x, y, z) for its other form: OakWindowCBlock becomes OakWindowBlock and
	 * OakWindowBlock becomes OakWindowCBlock, keeping the properties both share by name (facing
	 * among them). Any other block is left alone, and no sound plays. The dependencies "x", "y",
	 * "z" and "world" are required.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing dependency is only logged to stderr, and the method returns with the world
		// unchanged.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure OakWindows!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure OakWindows!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure OakWindows!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure OakWindows!");
			return;
		}
		// Each coordinate must be stored as an Integer. Any other boxed number fails the cast with
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		BlockPos pos = new BlockPos(x, y, z);
		BlockState oldState = world.func_180495_p(pos);
		Block target;
		if (oldState.func_177230_c() == OakWindowCBlock.block)
			target = OakWindowBlock.block;
		else if (oldState.func_177230_c() == OakWindowBlock.block)
			target = OakWindowCBlock.block;
		else
			return;
		// Start from the target block's default state, then copy each old property whose name the
		// target also declares. Facing is one of them, so one path serves all four directions.
		BlockState newState = target.func_176223_P();
		for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
			IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
			if (property != null && newState.func_196959_b(property))
				newState = newState.func_206870_a(property, (Comparable) entry.getValue());
		}
		// Flag 3 both updates neighbours and syncs the new state to clients.
		world.func_180501_a(pos, newState, 3);
	}
}
