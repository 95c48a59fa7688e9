// Stand-in for Minecraft 1.14.4's Tag (not the game's code): a named set of registry entries.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Tag<T> {
	private final Set<T> values;

	public Tag(ResourceLocation id, Set<T> values) {
		this.values = values;
	}

	public boolean func_199685_a_(T value) {
		return values.contains(value);
	}
}
