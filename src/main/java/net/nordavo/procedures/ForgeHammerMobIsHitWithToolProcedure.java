package net.nordavo.procedures;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.nordavo.TtbModElements;

/**
 * Slows the mob struck by the forge hammer: Slowness II for 60 ticks (three seconds). ForgeHammerItem
 * passes only the struck entity, under the key "entity".
 */
@TtbModElements.ModElement.Tag
public class ForgeHammerMobIsHitWithToolProcedure extends TtbModElements.ModElement {
	public ForgeHammerMobIsHitWithToolProcedure(TtbModElements instance) {
		super(instance, 702);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ForgeHammerMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only living entities carry effects; anything else is left unchanged.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1));
	}
}
