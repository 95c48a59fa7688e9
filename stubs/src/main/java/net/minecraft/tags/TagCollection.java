// Stand-in for Minecraft 1.14.4's TagCollection (not the game's code): the tags of one registry, read from
// data/<ns>/tags/<folder>/<path>.json on the classpath; an unknown tag is empty.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class TagCollection<T> {
	private final String folder;
	private final Function<ResourceLocation, T> lookup;
	private final Map<ResourceLocation, Tag<T>> tags = new HashMap<>();

	public TagCollection(String folder, Function<ResourceLocation, T> lookup) {
		this.folder = folder;
		this.lookup = lookup;
	}

	public Tag<T> func_199915_b(ResourceLocation id) {
		return tags.computeIfAbsent(id, this::read);
	}

	/**
	 * Unlike the game, the stub reads one classpath file per tag on first request, ignores replace
	 * and #tag entries, and drops unknown values silently.
	 */
	private Tag<T> read(ResourceLocation id) {
		Set<T> values = new LinkedHashSet<>();
		String resource = "data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json";
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource)) {
			if (in != null)
				try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						T value = lookup.apply(new ResourceLocation(e.getAsString()));
						if (value != null)
							values.add(value);
					}
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return new Tag<>(id, values);
	}
}
