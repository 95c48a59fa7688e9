/*
 * Claims the held stack returned by func_184614_ca for the entity. If that stack's "BScheck"
 * number is below 1 and its item is in the ttb:forgedsword item tag, the entity's display text is
 * written under "Blacksmith", "BScheck" is set to 1 and a server-side player is told. Otherwise a
 * stack already marked 1 or more only produces a message showing the stored name.
 */
package net.nordavo.procedures;

import java.util.HashMap;
import java.util.Locale;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.nordavo.TtbModElements;

@TtbModElements.ModElement.Tag
public class WeaponClaimCommandExecutedProcedure extends TtbModElements.ModElement {
	public WeaponClaimCommandExecutedProcedure(TtbModElements instance) {
		super(instance, 534);
	}

	/**
	 * Requires "entity" and "world" in the map; either being null prints to stderr and returns.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WeaponClaimCommandExecuted!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WeaponClaimCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// A non-living entity gets ItemStack.field_190927_a instead. The stack is fetched again at
		// each use rather than held in a local. A value below 1 enters the claim path, while 1 or
		// more goes to the already-claimed message.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("BScheck")) < 1) {
			// The tag id is lowercased with Locale.ENGLISH before lookup. An item outside
			// ttb:forgedsword gets no tag writes and no message.
			if (ItemTags.func_199903_a().func_199915_b(new ResourceLocation(("ttb:forgedsword").toLowerCase(Locale.ENGLISH)))
					.func_199685_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74778_a("Blacksmith",
						("" + entity.func_145748_c_().func_150254_d()));
				// Messages go only to a PlayerEntity and only when field_72995_K is false, while
				// the tag writes on either side happen regardless. "BScheck" is set to 1 after the
				// name, so a second call lands in the else branch.
				if (entity instanceof PlayerEntity && !world.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Weapon claimed as a creation of yours !"), (true));
				}
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("BScheck", (1));
			}
		} else {
			// Shows the "Blacksmith" string saved by an earlier claim inside parentheses.
			if (entity instanceof PlayerEntity && !world.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("This weapon have already been claimed ! (" + ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("Blacksmith") + ""
								+ ")"),
						(true));
			}
		}
	}
}
