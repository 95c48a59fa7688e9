/*
 * Exercises the blacksmith blocks and items: right-clicking a lit furnace with plates or a gem,
 * the hot-ingot animation code stored on the player, and the scroll that lifts the player and
 * leaves a statue. The helpers read the printed lines, and every case uses its own x offset so
 * earlier blocks don't interfere.
 */
package net.nordavo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.nordavo.PlayTest;

/** The blacksmith's jobs: forging on the lit furnace, the hot ingot animation and the scroll. */
class ForgeTest extends PlayTest {

	/** The id shown for the block at x y z. */
	private String block(int x, int y, int z) {
		// Token 3 follows the three coordinates, so "0 64 0: ttb:gray ..." gives "ttb:gray". A
		// block with properties keeps its [..] suffix.
		return last("show " + x + " " + y + " " + z).split(" ")[3];
	}

	private String inventory() {
		// The me action prints at least two lines, and the inventory line is the second.
		return play("me").get(1);
	}

	private static boolean has(List<String> lines, String prefix) {
		return lines.stream().anyMatch(l -> l.startsWith(prefix));
	}

	@Test
	void litFurnaceForgesTheHeldPlateOrGemIntoAnIngotAboveForOneItem() {
		String[][] cases = {{"ttb:ironplate", "ttb:ingotiron", "block.anvil.place"}, {"ttb:goldplate", "ttb:ingotgold", "block.anvil.place"},
				{"ttb:gem", "ttb:gemingot", "block.metal.place"}};
		// Cases are 4 blocks apart in x (0, 4, 8), so each furnace and the block above it stay
		// separate.
		for (int i = 0; i < cases.length; i++) {
			String[] c = cases[i];
			int x = 4 * i;
			play("place ttb:blacksmithfurnacelit " + x + " 64 3 north", "hold " + c[0] + " 2");
			List<String> lines = play("use " + x + " 64 3");
			// The ingot appears one block above the furnace, the sound plays at the furnace's
			// corner, and holding 2 leaves 1.
			assertEquals(c[1], block(x, 65, 3), c[0]);
			assertTrue(has(lines, "sound " + c[2] + " at " + x + ".0 64.0 3.0"), c[0] + ": " + lines);
			assertEquals("inventory: [0: 1 " + c[0] + "]", inventory(), c[0]);
		}
	}

	@Test
	void litFurnaceChangesNothingWhenAboveIsTakenOrTheItemIsNotForgeable() {
		String[] items = {"ttb:ironplate", "ttb:goldplate", "ttb:gem", "ttb:knife"};
		for (int i = 0; i < items.length; i++) {
			int x = 4 * i;
			boolean knife = items[i].equals("ttb:knife");
			play("place ttb:blacksmithfurnacelit " + x + " 64 3 north", "hold " + items[i] + " 2");
			// The plates and the gem meet a block above; the knife has the space free.
			if (!knife)
				play("place ttb:gray " + x + " 65 3 north");
			// The click is reported as handled even though nothing else is printed, nothing is
			// placed and nothing is used up.
			assertEquals(List.of("right-click handled"), play("use " + x + " 64 3"), items[i]);
			// Only the knife has air above it, so this proves the knife isn't forged even with the
			// space free.
			assertEquals(knife ? "minecraft:air" : "ttb:gray", block(x, 65, 3), items[i]);
			assertEquals("inventory: [0: 2 " + items[i] + "]", inventory(), items[i]);
		}
	}

	@Test
	void hotAnimationCodesTheIngotAtItsStoredPositionOnThePlayer() {
		play("hold ttb:ifhotanimation");
		// The stack's tag is empty, so it reads the block at 0 0 0; null keeps the block of the step before.
		Object[][] steps = {{"ttb:ingotiron", 1}, {"ttb:ingotironburn1", 2}, {"ttb:ingotironburn2", 3}, {"ttb:ingotironburn3", 5}, {null, 6},
				{null, 6}, {"minecraft:air", 0}, {"ttb:ingotironburn3", 5}, {"minecraft:air", 0}};
		for (Object[] step : steps) {
			if (step[0] != null)
				play("place " + step[0] + " 0 0 0 north");
			List<String> lines = play("tick");
			int code = (int) step[1];
			assertEquals(code, game.player.getPersistentData().func_74769_h("IngotActive"), "over " + step[0]);
			// The pling sound plays only on ticks whose code is 5.
			assertEquals(code == 5, has(lines, "sound block.note_block.pling"), "code " + code + ": " + lines);
		}
	}

	@Test
	void scrollLiftsThePlayerAndLeavesAStatueFacingItsWay() {
		// Each case gives the exact position and facing, the block it floors to, and the statue's
		// expected facing.
		String[][] cases = {{"3.3 64 5.8 east", "3 64 5", "east"}, {"10.7 70 2.2 south", "10 70 2", "south"}};
		for (String[] c : cases) {
			play("player " + c[0], "hold ttb:scroll 2");
			String[] at = c[1].split(" ");
			int x = Integer.parseInt(at[0]), y = Integer.parseInt(at[1]), z = Integer.parseInt(at[2]);
			List<String> lines = play("useitem");
			assertTrue(has(lines, "Steve gets invisibility"), lines.toString());
			assertTrue(has(lines, "Steve gets speed"), lines.toString());
			// The player lands centred above the block and 2 up: 3.3 64 5.8 floors to 3 64 5 and
			// moves to 3.5, 66.0, 5.5.
			assertEquals(x + 0.5, game.player.field_70165_t, c[0]);
			assertEquals(y + 2.0, game.player.field_70163_u, c[0]);
			assertEquals(z + 0.5, game.player.field_70161_v, c[0]);
			assertTrue(last("show " + c[1]).startsWith(c[1] + ": ttb:woodenstatue[facing=" + c[2] + "]"), c[0]);
			// One scroll is used up, leaving 1 of 2.
			assertEquals("inventory: [0: 1 ttb:scroll]", inventory(), c[0]);
		}
	}

	@Test
	void scrollDoesNothingWithABlockInTheFourCellsUp() {
		// The gray block goes 0 to 3 cells above the player's feet, at x = 3 * dy so the cases
		// stay apart.
		for (int dy = 0; dy < 4; dy++) {
			int x = 3 * dy;
			play("place ttb:gray " + x + " " + (64 + dy) + " 0 north", "player " + x + ".5 64 0.5 west", "hold ttb:scroll");
			assertEquals(List.of("use: pass"), play("useitem"), "block " + dy + " up");
			assertEquals(64.0, game.player.field_70163_u, "block " + dy + " up");
			assertEquals("inventory: [0: 1 ttb:scroll]", inventory(), "block " + dy + " up");
			assertTrue(game.player.func_193076_bZ().isEmpty(), "block " + dy + " up");
			// At dy 0 the block fills the player's own cell, and the other cases leave that cell
			// as air.
			assertEquals(dy == 0 ? "ttb:gray" : "minecraft:air", block(x, 64, 0), "block " + dy + " up");
		}
	}
}
