package net.nordavo.procedures;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.nordavo.TtbModElements;

/**
 * Plays the salmon flop sound at the struck mob's block position. SalmonSwordItem passes only
 * "x", "y", "z" and "world".
 */
@TtbModElements.ModElement.Tag
public class SalmonSwordMobIsHitWithToolProcedure extends TtbModElements.ModElement {
	public SalmonSwordMobIsHitWithToolProcedure(TtbModElements instance) {
		super(instance, 701);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Every dependency is required; a missing one logs to stderr and returns with no sound.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SalmonSwordMobIsHitWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SalmonSwordMobIsHitWithTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SalmonSwordMobIsHitWithTool!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SalmonSwordMobIsHitWithTool!");
			return;
		}
		// The int casts unbox, so x, y and z must be Integer.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		world.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.salmon.flop")),
				SoundCategory.NEUTRAL, 1, 1);
	}
}
