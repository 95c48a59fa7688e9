// Stand-in for Minecraft 1.14.4's PlayerEntity (not the game's code): a player with an inventory, whose main hand
// holds the selected slot.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();

	public PlayerEntity(World world, String name) {
		super(world, name, 20f);
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	@Override
	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
		else
			super.func_184611_a(hand, stack);
	}

	public boolean isCreative() {
		return false;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		field_70170_p.report("message to " + func_145748_c_().func_150254_d() + ": " + message.func_150254_d());
	}

	/** Drops a stack at the player's feet; the stand-in keeps no item entities, so it is only reported. */
	public void func_71019_a(ItemStack stack, boolean traceItem) {
		field_70170_p.report("dropped " + stack);
	}
}
