/*
 * Reads the clicking entity from the dependency map and, for players only, hands over a single
 * pattern item through Forge's item helper.
 */
package net.nordavo.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.nordavo.TtbModElements;
import net.nordavo.item.Pattern01Item;

/**
 * Gives one Pattern01Item stack to the entity that right-clicked the empty pattern table, only
 * when it is a PlayerEntity.
 */
@TtbModElements.ModElement.Tag
public class PatternTableEmptyOnBlockRightClickedProcedure extends TtbModElements.ModElement {
	public PatternTableEmptyOnBlockRightClickedProcedure(TtbModElements instance) {
		super(instance, 616);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// With no entity supplied, the procedure logs and returns, so nothing is given.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PatternTableEmptyOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			ItemStack stack = new ItemStack(Pattern01Item.item, 1);
			// The count is set to 1 again, so the stack always holds exactly one item.
			stack.func_190920_e(1);
			// Forge's helper fills the player's inventory first and drops whatever does not fit at
			// the player's position.
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), stack);
		}
	}
}
