/*
 * Attacks and mines with the mod's weapons through the console and checks the resulting health,
 * fire, effects, sound and item wear. It also checks that the hammers add attribute modifiers only
 * in the main hand. The last test calls the forge hammer procedure directly with an empty map,
 * capturing stderr to check the logged message and an untouched mob.
 */
package net.nordavo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.nordavo.PlayTest;
import net.nordavo.procedures.ForgeHammerMobIsHitWithToolProcedure;

class WeaponsTest extends PlayTest {
	@Test
	void aFierySwordSetsTheMobOnFireAndWearsOneUse() {
		assertEquals("1 ttb:sword0ironfiery: max damage 250, damage 0, enchantability 14, mainhand [generic.attackSpeed -2.4, generic.attackDamage 5.0], "
				+ "repair minecraft:iron_ingot", last("hold ttb:sword0ironfiery", "info"));
		// 20 minus 14 is 6 damage: the 5.0 modifier plus the player's base of 1. 100 ticks is the
		// five seconds of fire from SwordFieryActionProcedure, and the hit wears the sword by 1.
		assertEquals("mob health 14.0/20.0, burning 100 ticks; held 1 ttb:sword0ironfiery damage 1", last("attack"));
	}

	@Test
	void theSalmonSwordFlopsAtTheMob() {
		List<String> lines = play("hold ttb:salmonsword", "attack");
		assertEquals("sound entity.salmon.flop at 0.0 64.0 1.0 (neutral, volume 1.0, pitch 1.0)", lines.get(1));
	}

	@Test
	void theForgeHammerSlowsTheMobAndWearsTwo() {
		// 9 damage is the 8.0 modifier plus base 1, and the hit wears the hammer by 2.
		assertEquals("mob health 11.0/20.0, effects [slowness 2 for 60 ticks]; held 1 ttb:forgehammer damage 2", last("hold ttb:forgehammer", "attack"));
	}

	@Test
	void eachMinedBlockWearsTheHammerByOne() {
		assertEquals("held 1 ttb:forgehammer damage 1 speed 0.0", last("hold ttb:forgehammer", "place ttb:oaklog 0 64 0 west", "break 0 64 0"));
		// The wear is counted across calls, so the second break brings the total to 2.
		assertEquals("held 1 ttb:forgehammer damage 2 speed 0.0", last("place ttb:oaklog 0 64 0 west", "break 0 64 0"));
	}

	@Test
	void hammersGiveTheirModifiersInTheMainHandOnly() {
		assertEquals("1 ttb:forgehammer: max damage 1000, damage 0, enchantability 3, mainhand [generic.attackSpeed -3.1, generic.attackDamage 8.0], repair none",
				last("hold ttb:forgehammer", "info"));
		assertEquals("1 ttb:pufferhammer: max damage 1000, damage 0, enchantability 2, mainhand [generic.attackSpeed -3.0, generic.attackDamage 9997.0], repair none",
				last("hold ttb:pufferhammer", "info"));
		assertTrue(ForgeHammerItem.item.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
		assertTrue(PufferHammerItem.item.func_111205_h(EquipmentSlotType.HEAD).isEmpty());
	}

	@Test
	void aHitWithoutTheEntityIsLoggedAndChangesNothing() {
		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		try {
			ForgeHammerMobIsHitWithToolProcedure.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependency entity for procedure ForgeHammerMobIsHitWithTool!", logged.toString().trim());
		// With the entity missing, the procedure returns before touching anything, so the mob has
		// no effects and is not burning.
		assertTrue(game.mob.func_193076_bZ().isEmpty());
		assertFalse(game.mob.func_70027_ad());
	}
}
