// Stand-in for Forge's ItemHandlerHelper (not Forge's code): gives a stack to a player, dropping what does not fit.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		String given = stack.toString();
		if (player.field_71071_by.func_70441_a(stack))
			player.field_70170_p.report(player.func_145748_c_().func_150254_d() + " receives " + given);
		else
			player.func_71019_a(stack, false);
	}
}
