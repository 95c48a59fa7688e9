// Stand-in for Minecraft 1.14.4's PlayerInventory (not the game's code): 36 slots, the selected one held in the main hand.
package net.minecraft.entity.player;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	public PlayerInventory() {
		java.util.Arrays.fill(field_70462_a, ItemStack.field_190927_a);
	}

	public ItemStack func_70448_g() {
		return field_70462_a[field_70461_c];
	}

	/** Whether the same item stands in any slot. */
	public boolean func_70431_c(ItemStack stack) {
		for (ItemStack s : field_70462_a)
			if (!s.func_190926_b() && !stack.func_190926_b() && s.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	/** Adds to a matching stack with room, else to the first empty slot; false when nothing is left room for. */
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack s : field_70462_a) {
			int room = s.func_77973_b().func_77639_j() - s.func_190916_E();
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && s.func_77952_i() == 0 && stack.func_77952_i() == 0 && s.func_77978_p() == null
					&& stack.func_77978_p() == null && room > 0) {
				int moved = Math.min(room, stack.func_190916_E());
				s.func_190920_e(s.func_190916_E() + moved);
				stack.func_190918_g(moved);
				if (stack.func_190926_b())
					return true;
			}
		}
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i].func_190926_b()) {
				field_70462_a[i] = stack;
				return true;
			}
		return false;
	}

	/** Removes up to count matching items; returns how many went. */
	public int func_195408_a(Predicate<ItemStack> matches, int count) {
		int removed = 0;
		for (int i = 0; i < field_70462_a.length && removed < count; i++) {
			ItemStack s = field_70462_a[i];
			if (!s.func_190926_b() && matches.test(s)) {
				int taken = Math.min(count - removed, s.func_190916_E());
				s.func_190918_g(taken);
				removed += taken;
				if (s.func_190926_b())
					field_70462_a[i] = ItemStack.field_190927_a;
			}
		}
		return removed;
	}
}
