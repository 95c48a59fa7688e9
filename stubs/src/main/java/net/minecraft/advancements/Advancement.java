// Stand-in for Minecraft 1.14.4's Advancement (not the game's code): an id and its criteria with their triggers.
package net.minecraft.advancements;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	/** Criterion name to trigger id. */
	private final Map<String, String> criteria;

	public Advancement(ResourceLocation id, Map<String, String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	public ResourceLocation func_192067_g() {
		return id;
	}

	public Map<String, String> getCriteria() {
		return criteria;
	}
}
