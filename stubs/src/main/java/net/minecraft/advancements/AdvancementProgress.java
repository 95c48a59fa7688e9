// Stand-in for Minecraft 1.14.4's AdvancementProgress (not the game's code): which criteria a player has met;
// done when all are.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> granted = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean func_192105_a() {
		return granted.containsAll(advancement.getCriteria().keySet());
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(advancement.getCriteria().keySet());
		remaining.removeAll(granted);
		return remaining;
	}

	/** False when the criterion is unknown or met already. */
	public boolean func_192109_a(String criterion) {
		return advancement.getCriteria().containsKey(criterion) && granted.add(criterion);
	}
}
