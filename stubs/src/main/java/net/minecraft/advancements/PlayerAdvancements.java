// Stand-in for Minecraft 1.14.4's PlayerAdvancements (not the game's code): one player's progress on each advancement.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerAdvancements {
	private final ServerPlayerEntity player;
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public PlayerAdvancements(ServerPlayerEntity player) {
		this.player = player;
	}

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public boolean func_192750_a(Advancement advancement, String criterion) {
		AdvancementProgress p = func_192747_a(advancement);
		boolean wasDone = p.func_192105_a();
		boolean granted = p.func_192109_a(criterion);
		if (granted && !wasDone && p.func_192105_a())
			player.field_70170_p.report(player.func_145748_c_().func_150254_d() + " has made the advancement " + advancement.func_192067_g());
		return granted;
	}

	/** Grants every criterion of that trigger that is not met yet, as the game's trigger does when it fires. */
	public void trigger(String triggerId) {
		for (Advancement adv : player.field_71133_b.func_191949_aK().getAllAdvancements())
			adv.getCriteria().forEach((criterion, trigger) -> {
				if (trigger.equals(triggerId))
					func_192750_a(adv, criterion);
			});
	}
}
