package net.nordavo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.Console;

/**
 * Plays the mod through the stand-in's console, loaded as the game loads it: each test gets a new
 * world and player.
 */
public abstract class PlayTest {
	protected final List<String> out = new ArrayList<>();
	protected final Console game = new Console(out::add);

	/** Runs the actions and returns only what they printed. */
	protected List<String> play(String... actions) {
		out.clear();
		for (String action : actions)
			game.run(action);
		return new ArrayList<>(out);
	}

	protected String last(String... actions) {
		List<String> lines = play(actions);
		return lines.get(lines.size() - 1);
	}
}
