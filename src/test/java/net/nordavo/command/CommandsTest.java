/*
 * Runs the mod's crafting hooks and chat commands through the console. It checks when the handle
 * advancement is printed, how /weaponclaim stores and reports the "Blacksmith" tag on the held
 * sword, which items /weaponclaim ignores, and that /pufferhammerget needs permission level two.
 */
package net.nordavo.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.nordavo.PlayTest;

class CommandsTest extends PlayTest {
	private static final String HANDLE_ACH = "Steve has made the advancement ttb:swordhandleach";

	@Test
	void craftingAHandleGrantsItsAdvancementOnlyToATrustedBlacksmith() {
		assertEquals(List.of("crafted 1 ttb:swordhandle03e"), play("craft ttb:swordhandle03e"));
		play("tick");
		assertEquals(List.of("crafted 1 ttb:knife"), play("craft ttb:knife"));
		// Only this craft prints the advancement, and the advancement line comes before its
		// crafted line.
		assertEquals(List.of(HANDLE_ACH, "crafted 1 ttb:swordhandle05"), play("craft ttb:swordhandle05"));
		assertEquals(List.of("crafted 1 ttb:swordhandle"), play("craft ttb:swordhandle"));
	}

	@Test
	void weaponClaimStoresTheBlacksmithOnceOnAForgedSword() {
		assertEquals("message to Steve: Weapon claimed as a creation of yours !", last("hold ttb:sword3eiron", "/weaponclaim"));
		// The second claim prints the stored name in parentheses instead of overwriting it.
		assertEquals("message to Steve: This weapon have already been claimed ! (Steve)", last("/weaponclaim"));
		// The claim is stored as a "Blacksmith" string tag on the main-hand stack.
		assertEquals("Steve", game.player.func_184614_ca().func_196082_o().func_74779_i("Blacksmith"));
		assertTrue(play("hold ttb:sword9diamondfiery", "/weaponclaim").contains("message to Steve: Weapon claimed as a creation of yours !"));
	}

	@Test
	void weaponClaimIgnoresWhatIsNotForged() {
		// For these items only the hold line is printed, so the command prints nothing.
		assertEquals(List.of("holding 1 ttb:knife"), play("hold ttb:knife", "/weaponclaim"));
		assertEquals(List.of("holding 1 ttb:sword6excalibur"), play("hold ttb:sword6excalibur", "/weaponclaim"));
	}

	@Test
	void pufferHammerGetNeedsPermissionLevelTwo() {
		// Without op the command prints nothing, and at level 2 the hammer is given.
		assertTrue(play("/pufferhammerget").isEmpty());
		assertEquals(List.of("Steve receives 1 ttb:pufferhammer"), play("op 2", "/pufferhammerget"));
	}
}
