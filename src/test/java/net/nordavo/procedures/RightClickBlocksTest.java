/*
 * Checks that right-clicks on the mod's blocks change the block at 0 64 0 as expected, by running
 * game commands through play and last and reading the block back with state(). Each test places a
 * block with a chosen facing, acts on it with use, pick, break or sneak, and then compares the
 * rendered state, the output lines or the sounds. Two tests skip the click and call
 * OakWindowsProcedure.executeProcedure directly, with a map from deps() plus the world. Every test
 * uses the same position, so each loop pass depends on its new place replacing whatever the last
 * pass left there.
 */
package net.nordavo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.util.math.BlockPos;
import net.nordavo.PlayTest;

/** Right-clicks on the mod's blocks: windows and hidden doors toggle, the plate is claimed, the table gives a pattern. */
class RightClickBlocksTest extends PlayTest {
	/**
	 * The four horizontal facings; each toggle test checks that the facing it starts with is still
	 * there after the change.
	 */
	private static final String[] FACINGS = {"north", "south", "west", "east"};

	/**
	 * Renders the block at the shared test position as id[property=value], the string form that
	 * every state assertion compares against.
	 */
	private String state() {
		return game.world.func_180495_p(new BlockPos(0, 64, 0)).toString();
	}

	/**
	 * The north argument is fixed, but the facing= property decides the placed facing, as the
	 * callers' first assertion shows; the state is returned so the placement can be checked before
	 * acting.
	 */
	private String placeFacing(String id, String facing) {
		play("place " + id + " 0 64 0 north facing=" + facing);
		return state();
	}

	@Test
	void windowOpensAndClosesKeepingFacing() {
		// An open window's id drops the trailing c: ttb:oakwindowc[facing=west] becomes
		// ttb:oakwindow[facing=west] on the first use and goes back on the second.
		for (String wood : new String[]{"oak", "acacia", "birch", "spruce", "dark_oak"})
			for (String facing : FACINGS) {
				String closed = "ttb:" + wood + "windowc[facing=" + facing + "]";
				assertEquals(closed, placeFacing("ttb:" + wood + "windowc", facing));
				assertEquals("right-click handled", last("use 0 64 0"));
				assertEquals("ttb:" + wood + "window[facing=" + facing + "]", state());
				play("use 0 64 0");
				assertEquals(closed, state(), wood + " " + facing);
			}
	}

	@Test
	void openWindowPicksAndDropsTheClosedItem() {
		for (String wood : new String[]{"oak", "acacia", "birch", "spruce", "dark_oak"}) {
			// After one use the window is open, yet pick and break are both expected to give one
			// closed windowc item.
			play("place ttb:" + wood + "windowc 0 64 0 west", "use 0 64 0");
			assertEquals("pick: 1 ttb:" + wood + "windowc", last("pick 0 64 0"));
			assertEquals("drops: 1 ttb:" + wood + "windowc", last("break 0 64 0"));
		}
	}

	@Test
	void windowProcedureLeavesOtherBlocksAlone() {
		// A hidden door stands where the window procedure looks, and the procedure is expected to
		// leave it unchanged.
		placeFacing("ttb:hiddeddooroak", "east");
		HashMap<String, Object> deps = deps();
		deps.put("world", game.world);
		OakWindowsProcedure.executeProcedure(deps);
		assertEquals("ttb:hiddeddooroak[facing=east]", state());
	}

	@Test
	void hiddenDoorOpensAndClosesWithSoundKeepingFacing() {
		// A hidden door's id gains an o when open, so ttb:hiddeddooroak[facing=north] becomes
		// ttb:hiddeddooroako[facing=north]; each toggle must also output the matching wooden door
		// sound at the block's corner coordinates.
		for (String wood : new String[]{"acacia", "birch", "dark_oak", "jungle", "oak", "spruce"})
			for (String facing : FACINGS) {
				String shut = "ttb:hiddeddoor" + wood + "[facing=" + facing + "]";
				assertEquals(shut, placeFacing("ttb:hiddeddoor" + wood, facing));
				List<String> opened = play("use 0 64 0");
				assertEquals("ttb:hiddeddoor" + wood + "o[facing=" + facing + "]", state(), wood + " " + facing);
				assertTrue(opened.contains("sound block.wooden_door.open at 0.0 64.0 0.0 (neutral, volume 1.0, pitch 1.0)"), opened.toString());
				List<String> closed = play("use 0 64 0");
				assertEquals(shut, state(), wood + " " + facing);
				assertTrue(closed.contains("sound block.wooden_door.close at 0.0 64.0 0.0 (neutral, volume 1.0, pitch 1.0)"), closed.toString());
			}
	}

	@Test
	void plateIsClaimedOnlyWhenSneaking() {
		placeFacing("ttb:bsplate", "west");
		// Without sneaking, the click gives only the handled line and the plate keeps its state.
		assertEquals(List.of("right-click handled"), play("use 0 64 0"));
		assertEquals("ttb:bsplate[facing=west]", state());

		play("sneak on");
		List<String> lines = play("use 0 64 0");
		assertTrue(lines.contains("message to Steve: You now are the owner of this plate !"), lines.toString());
		// A claim swaps the block to bsplatesign with the same facing and stores the claimant's
		// name under Blacksmith in the tile data; the middle of the show line is not checked.
		assertTrue(last("show 0 64 0").startsWith("0 64 0: ttb:bsplatesign[facing=west] "));
		assertTrue(last("show 0 64 0").endsWith(" tile {Blacksmith=Steve}"), last("show 0 64 0"));
	}

	@Test
	void plateClaimKeepsTheOtherFacings() {
		// Sneak is turned on once and stays on through the loop; west is covered by the test
		// above.
		play("sneak on");
		for (String facing : new String[]{"north", "south", "east"}) {
			placeFacing("ttb:bsplate", facing);
			assertTrue(play("use 0 64 0").contains("message to Steve: You now are the owner of this plate !"), facing);
			assertEquals("ttb:bsplatesign[facing=" + facing + "]", state());
			assertTrue(last("show 0 64 0").endsWith(" tile {Blacksmith=Steve}"), facing);
		}
	}

	@Test
	void patternTableGivesAPattern() {
		placeFacing("ttb:patterntableempty", "north");
		play("use 0 64 0");
		// Entry 1 of the me output is the inventory line: one ttb:pattern01 in slot 0, while the
		// table keeps its empty state.
		assertEquals("inventory: [0: 1 ttb:pattern01]", play("me").get(1));
		assertEquals("ttb:patterntableempty[facing=north]", state());
	}

	@Test
	void missingDependencyIsLoggedAndNothingChanges() {
		String closed = placeFacing("ttb:oakwindowc", "south");
		// Each key in turn is removed from an otherwise full map; the procedure must print just
		// the one stderr line that names the key and leave the window closed.
		for (String key : new String[]{"x", "y", "z", "world"}) {
			HashMap<String, Object> deps = deps();
			deps.put("world", game.world);
			deps.remove(key);
			assertEquals("Failed to load dependency " + key + " for procedure OakWindows!", stderrOf(() -> OakWindowsProcedure.executeProcedure(deps)));
			assertEquals(closed, state(), key);
		}
	}

	/**
	 * Coordinates of the test position as boxed Integers; callers add the world, since game is an
	 * instance field.
	 */
	private static HashMap<String, Object> deps() {
		HashMap<String, Object> deps = new HashMap<>();
		deps.put("x", 0);
		deps.put("y", 64);
		deps.put("z", 0);
		return deps;
	}

	/**
	 * System.err is swapped for a buffer only while the action runs and is restored in finally
	 * even if the action throws; trimming drops the trailing newline before comparison.
	 */
	private static String stderrOf(Runnable action) {
		PrintStream saved = System.err;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setErr(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			System.setErr(saved);
		}
		return bytes.toString().trim();
	}
}
