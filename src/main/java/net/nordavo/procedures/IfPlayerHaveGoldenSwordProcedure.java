/*
 * Grants the ttb:goldswordach advancement to a server-side player whose inventory holds any one of
 * fourteen golden sword items. The constructor registers the element on the Forge event bus, after
 * which onPlayerTick runs once per player tick, packs the player, its world and its block position
 * into a dependency map and hands it to executeProcedure. executeProcedure reads only the entity
 * entry from that map, skips everything when the player has already completed the advancement, and
 * otherwise tries the swords one after another, awarding every remaining criterion for the first
 * sword found. No state is kept between ticks, so the check simply repeats each tick until the
 * advancement is complete.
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
import net.nordavo.item.Sword0GoldItem;
import net.nordavo.item.Sword10goldItem;
import net.nordavo.item.Sword11goldItem;
import net.nordavo.item.Sword12goldItem;
import net.nordavo.item.Sword1GoldItem;
import net.nordavo.item.Sword2GoldItem;
import net.nordavo.item.Sword3GoldItem;
import net.nordavo.item.Sword3eGoldItem;
import net.nordavo.item.Sword4GoldItem;
import net.nordavo.item.Sword5GoldItem;
import net.nordavo.item.Sword6GoldItem;
import net.nordavo.item.Sword7GoldItem;
import net.nordavo.item.Sword8GoldItem;
import net.nordavo.item.Sword9GoldItem;

@TtbModElements.ModElement.Tag
public class IfPlayerHaveGoldenSwordProcedure extends TtbModElements.ModElement {
	public IfPlayerHaveGoldenSwordProcedure(TtbModElements instance) {
		super(instance, 501);
		// Registers this instance rather than the class, which is what lets Forge deliver each
		// PlayerTickEvent to the non-static onPlayerTick; without it the check would never run.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases of every tick, so filtering to
		// END runs the procedure once per tick, after the player has been updated.
		if (event.phase == TickEvent.Phase.END) {
			PlayerEntity entity = event.player;
			World world = entity.field_70170_p;
			// The int casts truncate toward zero, so a coordinate of -3.7 becomes -3, not -4;
			// these values only end up in the map.
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			// Keys must match the strings executeProcedure looks up; of these, "entity" is the
			// only one it reads.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			// Runs on whichever side fires the tick; the procedure itself only grants on a server
			// player.
			executeProcedure(dependencies);
		}
	}

	/**
	 * Static, so it can be called with any map without an instance of this element. Returns after
	 * printing to stderr when "entity" is absent or maps to null, since HashMap.get gives null in
	 * both cases.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure IfPlayerHaveGoldenSword!");
			return;
		}
		// Throws ClassCastException if the map holds something other than an Entity under
		// "entity".
		Entity entity = (Entity) dependencies.get("entity");

		// Grants the golden sword advancement once the player carries any of the golden swords
		if (!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
				|| !((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttb:goldswordach")))
						.func_192105_a()) {
			// The enclosing test is true when the entity is not a server player, is not in a
			// ServerWorld, or has not finished the advancement; short-circuiting means the
			// advancement lookup and the ServerPlayerEntity casts there only happen after both
			// instanceof checks pass, so those casts never fail. A server player who already has
			// the advancement skips the whole chain, which keeps the per-tick cost to one lookup.
			// Each branch here tests the inventory for one sword with a one-item stack, and the
			// else-if chain stops at the first sword found.
			if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword0GoldItem.item, 1))) {
				// Needed because the enclosing test also lets non-server players through; for them
				// the chain may match a sword but grants nothing.
				if (entity instanceof ServerPlayerEntity) {
					// Resolves the advancement from its ttb:goldswordach id again, the same lookup
					// the enclosing test made.
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					// Re-checks completion so no grants are issued for a finished advancement.
					if (!progress.func_192105_a()) {
						// Granting every criterion still remaining completes the advancement
						// however many criteria it defines: with two left, two grants are made;
						// with none left, the loop body does not run.
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword1GoldItem.item, 1))) {
				// Same grant as the Sword0 branch, reached only when no Sword0 item was found.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword2GoldItem.item, 1))) {
				// Reached only when neither Sword0 nor Sword1 is held; the grant steps are
				// identical to the first branch.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword3GoldItem.item, 1))) {
				// Sword3 and Sword3e are separate items, each with its own inventory test and
				// branch.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword3eGoldItem.item, 1))) {
				// Covers the Sword3e item, checked only after plain Sword3 did not match.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword4GoldItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword5GoldItem.item, 1))) {
				// Each branch from here on repeats the same lookup, completion check and criterion
				// loop, so a change to how the advancement is granted must be made in every branch
				// alike.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword8GoldItem.item, 1))) {
				// Sword8 is tested ahead of Sword6 and Sword7; since every branch grants the same
				// advancement, this order only decides which test matches first, not the result.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword6GoldItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword7GoldItem.item, 1))) {
				// Sword7 is checked after Sword6 and before Sword9, continuing the chain after the
				// out-of-order Sword8 test.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword9GoldItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword10goldItem.item, 1))) {
				// Sword10 through Sword12 follow the same pattern, each tested only when every
				// earlier sword was absent.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword11goldItem.item, 1))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if ((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sword12goldItem.item, 1))) {
				// Last branch: when none of the fourteen swords is held, nothing is granted and
				// the whole check runs again on the next tick.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttb:goldswordach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			}
		}
	}
}
