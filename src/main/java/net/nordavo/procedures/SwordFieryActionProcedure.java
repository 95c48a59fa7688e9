package net.nordavo.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nordavo.TtbModElements;

/**
 * Sets the struck entity on fire for five seconds. The 45 fiery swords run it from hitEntity and
 * pass only the struck mob, under the key "entity".
 */
@TtbModElements.ModElement.Tag
public class SwordFieryActionProcedure extends TtbModElements.ModElement {
	public SwordFieryActionProcedure(TtbModElements instance) {
		super(instance, 700);
	}

	/**
	 * Takes a Map, not a HashMap: Sword11*FieryItem and Sword12*FieryItem declare their map as
	 * Map<String, Object>, the other fiery swords as HashMap.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SwordFieryAction!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// func_70015_d takes seconds, not ticks; a longer fire already burning is not shortened.
		entity.func_70015_d(5);
	}
}
