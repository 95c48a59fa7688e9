/*
 * Gives the entity one PufferHammerItem, but only when func_211513_k(2) on the entity returns true
 * and the entity is a PlayerEntity.
 */
package net.nordavo.procedures;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.nordavo.TtbModElements;
import net.nordavo.item.PufferHammerItem;

@TtbModElements.ModElement.Tag
public class PufferHammerGetCommandExecutedProcedure extends TtbModElements.ModElement {
	public PufferHammerGetCommandExecutedProcedure(TtbModElements instance) {
		super(instance, 381);
	}

	/**
	 * Needs a non-null "entity" in the map; when it is missing, an error line is printed and
	 * nothing else happens.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PufferHammerGetCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.func_211513_k(2)) {
			if (entity instanceof PlayerEntity) {
				ItemStack stack = new ItemStack(PufferHammerItem.item, 1);
				stack.func_190920_e(1);
				// ItemHandlerHelper.giveItemToPlayer places the stack in the player's inventory
				// and drops whatever does not fit.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), stack);
			}
		}
	}
}
