package net.nordavo.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.IProperty;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.nordavo.TtbModElements;
import net.nordavo.block.HiddedDoorSpruceBlock;

@TtbModElements.ModElement.Tag
public class HiddedDoorSpruceOOnBlockRightClickedProcedure extends TtbModElements.ModElement {
	public HiddedDoorSpruceOOnBlockRightClickedProcedure(TtbModElements instance) {
		super(instance, 614);
	}

	/**
	 * Replaces the block at (x, y, z) with HiddedDoorSpruceBlock, keeping the properties both
	 * blocks share by name (facing among them), then plays the wooden door close sound. The
	 * dependencies "x", "y", "z" and "world" are required.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing dependency is only logged to stderr, and the method returns with the world
		// unchanged.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure HiddedDoorSpruceOOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure HiddedDoorSpruceOOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure HiddedDoorSpruceOOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure HiddedDoorSpruceOOnBlockRightClicked!");
			return;
		}
		// Each coordinate must be stored as an Integer. Any other boxed number fails the cast with
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		BlockPos pos = new BlockPos(x, y, z);
		// Start from the target block's default state, then copy each old property whose name the
		// target also declares. Facing is one of them, so one path serves all four directions.
		BlockState newState = HiddedDoorSpruceBlock.block.func_176223_P();
		BlockState oldState = world.func_180495_p(pos);
		for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
			IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
			if (property != null && newState.func_196959_b(property))
				newState = newState.func_206870_a(property, (Comparable) entry.getValue());
		}
		// Flag 3 both updates neighbours and syncs the new state to clients.
		world.func_180501_a(pos, newState, 3);
		// The sound plays at the block's lower corner for all nearby players, at volume and pitch 1.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundCategory.NEUTRAL,
				1, 1);
	}
}
