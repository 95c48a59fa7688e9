// Stand-in for Minecraft 1.14.4's AdvancementManager (not the game's code): reads the advancements under
// data/<ns>/advancements/<path>.json in the given roots; each criterion keeps its trigger.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public AdvancementManager(Collection<Path> roots) {
		for (Path root : roots) {
			Path data = root.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			try (Stream<Path> files = Files.walk(data)) {
				files.filter(p -> p.toString().endsWith(".json")).forEach(p -> {
					Path rel = data.relativize(p);
					if (rel.getNameCount() > 2 && rel.getName(1).toString().equals("advancements")) {
						String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
						ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5));
						advancements.put(id, read(id, p));
					}
				});
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private static Advancement read(ResourceLocation id, Path file) {
		try (Reader reader = Files.newBufferedReader(file)) {
			JsonObject criteria = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("criteria");
			Map<String, String> triggers = new LinkedHashMap<>();
			// Only each criterion's trigger id is kept; the game also reads conditions, parent,
			// display and rewards.
			criteria.entrySet().forEach(e -> triggers.put(e.getKey(), e.getValue().getAsJsonObject().get("trigger").getAsString()));
			return new Advancement(id, triggers);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The advancement of that id, or null. */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}

	public Collection<Advancement> getAllAdvancements() {
		return advancements.values();
	}
}
