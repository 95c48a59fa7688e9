/*
 * Watches every player tick on the Forge event bus and, at the end phase, hands the player to
 * executeProcedure through a dependency map. executeProcedure skips its work when the player is a
 * ServerPlayerEntity in a ServerWorld whose progress on the advancement ttb:diamondswordach
 * already passes func_192105_a. Otherwise it tests the player's field_71071_by with func_70431_c
 * against a one-count stack of each of fourteen sword items in turn. On the first match it looks
 * up that same advancement and, if its progress still fails func_192105_a, passes each criterion
 * name from func_192107_d to func_192750_a. All fourteen branches run identical steps, so which
 * sword matched makes no difference to the outcome.
 */
package net.nordavo.procedures;

import java.util.HashMap;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nordavo.TtbModElements;
import net.nordavo.item.Sword0DiamondItem;
import net.nordavo.item.Sword10diamondItem;
import net.nordavo.item.Sword11diamondItem;
import net.nordavo.item.Sword12DiamondItem;
import net.nordavo.item.Sword1DiamondItem;
import net.nordavo.item.Sword2DiamondItem;
import net.nordavo.item.Sword3DiamondItem;
import net.nordavo.item.Sword3eDiamondItem;
import net.nordavo.item.Sword4DiamondItem;
import net.nordavo.item.Sword5DiamondItem;
import net.nordavo.item.Sword6DiamondItem;
import net.nordavo.item.Sword7DiamondItem;
import net.nordavo.item.Sword8DiamondItem;
import net.nordavo.item.Sword9DiamondItem;

/**
 * Keeps no fields of its own: each call reads everything it needs from the player passed in, so
 * ticks for different players share no state.
 */
@TtbModElements.ModElement.Tag
public class IfPlayerHaveDiamondSwordProcedure extends TtbModElements.ModElement {

    /**
     * Building the element registers it on the Forge event bus, which is what lets onPlayerTick
     * receive PlayerTickEvent; without the register call the handler would never run.
     */
    public IfPlayerHaveDiamondSwordProcedure(TtbModElements instance) {
        super(instance, 502);
        MinecraftForge.EVENT_BUS.register(this);
    }

	/**
	 * PlayerTickEvent is posted once for each phase of a tick and can arrive on either logical
	 * side, so the entity here may be a client-side player; executeProcedure copes with that
	 * through its ServerPlayerEntity checks.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Limiting work to the END phase keeps the procedure to one run per player per tick
        // instead of two.
        if (event.phase == TickEvent.Phase.END) {
                PlayerEntity entity = event.player;
                World world = entity.field_70170_p;
                double x = entity.field_70165_t;
                double y = entity.field_70163_u;
                double z = entity.field_70161_v;

                HashMap<String, Object> dependencies = new HashMap<>();
                // The int casts truncate toward zero rather than round, so x = 12.9 is stored as
                // 12 and x = -3.7 as -3.
                dependencies.put("x", (int) x);
                dependencies.put("y", (int) y);
                dependencies.put("z", (int) z);
                dependencies.put("world", world);
                // executeProcedure reads the player back under the key "entity", so this key must
                // match the lookup there exactly.
                dependencies.put("entity", entity);
                dependencies.put("event", event);
                this.executeProcedure(dependencies);
        }
	}

	/**
	 * Requires a map holding an Entity under "entity"; a missing or null entry is logged to
	 * standard error and ends the call with no other effect, while a non-Entity value there would
	 * fail the cast with a ClassCastException.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure IfPlayerHaveDiamondSword!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The negated conjunction lets the sword chain run when the entity is not a
		// ServerPlayerEntity, is not in a ServerWorld, or has progress on ttb:diamondswordach that
		// fails func_192105_a. Because && stops at the first false test, the advancement lookup
		// happens only for a ServerPlayerEntity in a ServerWorld. Example: a client-side player
		// fails the first test, so the chain still runs, but every branch then does nothing
		// because its inner ServerPlayerEntity test fails.
		if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
						((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:diamondswordach")))
						.func_192105_a())) {
			// Each test builds a fresh one-count ItemStack of one sword item, and the first true
			// test ends the chain; the PlayerEntity check guards the cast used to reach
			// field_71071_by.
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword0DiamondItem.item, 1))) {
				// Only a ServerPlayerEntity reaches the advancement data through field_71133_b, so
				// any other PlayerEntity passes this branch without effect.
				if (entity instanceof ServerPlayerEntity) {
					// Looks up the Advancement again by the same id checked in the outer
					// condition; both lookups must name ttb:diamondswordach for the skip test to
					// concern the advancement changed here.
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					// Leaves progress alone once func_192105_a holds; otherwise every name from
					// func_192107_d goes to func_192750_a for this advancement, one call per name.
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword1DiamondItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword2DiamondItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword3DiamondItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword3eDiamondItem.item, 1))) {
				// Reached for Sword3eDiamondItem, which gets its own test between
				// Sword3DiamondItem and Sword4DiamondItem; a player holding only it still reaches
				// these same steps.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword4DiamondItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword5DiamondItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword8DiamondItem.item, 1))) {
				// Reached for Sword8DiamondItem, which is tested ahead of Sword6DiamondItem and
				// Sword7DiamondItem; since every branch runs the same steps, this order only
				// decides which test matches first when a player holds several of these swords.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword6DiamondItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword7DiamondItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword9DiamondItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword10diamondItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword11diamondItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword12DiamondItem.item, 1))) {
				// Last test in the chain: a player holding none of the fourteen swords falls
				// through with no change, and because the method runs again on the next END tick,
				// picking up a sword later still reaches this code.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:diamondswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					// The outer condition already skips finished progress for a ServerPlayerEntity
					// in a ServerWorld, so this re-check is what keeps finished progress untouched
					// when the entity's world is not a ServerWorld and the outer skip test was not
					// applied.
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			}
		}
	}

}
