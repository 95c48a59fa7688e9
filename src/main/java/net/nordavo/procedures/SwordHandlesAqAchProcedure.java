/*
 * Responds to each item-crafting event by packing the crafting player, their world, block
 * coordinates, the crafted stack and the event into a string-keyed dependency map and passing it
 * to executeProcedure. That method returns early with a stderr message if the entity or item stack
 * entry is null. It then acts only for a ServerPlayerEntity in a ServerWorld whose progress on the
 * ttb:trusttheblacksmith advancement passes the func_192105_a check. When the crafted item is one
 * of fourteen handle items, it hands each criterion name of ttb:swordhandleach from func_192107_d
 * to func_192750_a. No state is kept between calls, and the map is built fresh for each event.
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
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nordavo.TtbModElements;
import net.nordavo.item.SwordHandle01Item;
import net.nordavo.item.SwordHandle02Item;
import net.nordavo.item.SwordHandle03Item;
import net.nordavo.item.SwordHandle03eItem;
import net.nordavo.item.SwordHandle04Item;
import net.nordavo.item.SwordHandle06Item;
import net.nordavo.item.SwordHandle07Item;
import net.nordavo.item.SwordHandle08Item;
import net.nordavo.item.SwordHandle09Item;
import net.nordavo.item.SwordHandle10Item;
import net.nordavo.item.SwordHandle11Item;
import net.nordavo.item.SwordHandle12Item;
import net.nordavo.item.SwordHandleItem;
import net.nordavo.item.Swordhandle05Item;

@TtbModElements.ModElement.Tag
public class SwordHandlesAqAchProcedure extends TtbModElements.ModElement {
	public SwordHandlesAqAchProcedure(TtbModElements instance) {
		super(instance, 494);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Forge calls this for each PlayerEvent.ItemCraftedEvent once the instance is registered. It
	 * only gathers inputs and leaves every decision to executeProcedure, which is static and
	 * public, so it can also be reached with a map built elsewhere.
	 */
	@SubscribeEvent
	public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {

		PlayerEntity player = event.getPlayer();
		World world = player.field_70170_p;
		// Casting the double position to int truncates toward zero, so a player at x = -3.7 is
		// stored as -3, not -4.
		int x = (int) player.field_70165_t;
		int y = (int) player.field_70163_u;
		int z = (int) player.field_70161_v;

		ItemStack itemStack = event.getCrafting();
		// Keys must match the strings executeProcedure looks up; that method reads only "entity"
		// and "itemstack" from this map.
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		dependencies.put("entity", player);
		dependencies.put("itemstack", itemStack);
		dependencies.put("event", event);

		// Runs synchronously inside the event handler, so any advancement change is made before
		// the handler returns.
		executeProcedure(dependencies);
	}

	/**
	 * Expects "entity" to hold an Entity and "itemstack" an ItemStack; a value of another type
	 * under either key makes the casts below throw ClassCastException.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing or null entry prints to stderr and returns without touching advancements.
		// Entity is checked first, so when both are absent only the entity message appears.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SwordHandlesAqAch!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure SwordHandlesAqAch!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Gate: the entity must be a ServerPlayerEntity whose world field holds a ServerWorld, and
		// func_192105_a must return true on its progress for ttb:trusttheblacksmith. The
		// instanceof tests come first, so && short-circuits before the casts in the third part can
		// throw. If any part fails, no branch below runs.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && (((ServerPlayerEntity) entity).func_192039_O()
				.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:trusttheblacksmith")))).func_192105_a()) {
			// Each branch builds a one-item stack only to fetch its item and compares by reference
			// with ==, so the crafted stack's count and tag play no part. For example, crafting 4
			// of SwordHandle03Item fails the first four tests and matches the fifth. All fourteen
			// branches run the same body against ttb:swordhandleach, so the order of tests decides
			// nothing beyond which branch is entered.
			if (itemstack.func_77973_b() == new ItemStack(SwordHandleItem.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					// The advancement is looked up by id through the player's server, and that
					// player's progress object for it is fetched next.
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					// If func_192105_a already returns true, nothing is done. Otherwise each
					// criterion name from func_192107_d is passed with the advancement to
					// func_192750_a. Crafting another handle once the check returns true leaves
					// progress untouched.
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle01Item.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle02Item.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle03Item.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle03eItem.item, 1).func_77973_b()) {
				// SwordHandle03eItem is tested between 03 and 04; its body is identical to every
				// other branch.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle04Item.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(Swordhandle05Item.item, 1).func_77973_b()) {
				// Swordhandle05Item keeps its lower-case h, matching its import.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle06Item.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle07Item.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle08Item.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle09Item.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle10Item.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle11Item.item, 1).func_77973_b()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
					AdvancementProgress progress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criterion);
					}
				}
			} else if (itemstack.func_77973_b() == new ItemStack(SwordHandle12Item.item, 1).func_77973_b()) {
				// Last handle tested; a crafted item matching none of the fourteen falls through
				// the chain with no advancement change.
				if (entity instanceof ServerPlayerEntity) {
					Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttb:swordhandleach"));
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
