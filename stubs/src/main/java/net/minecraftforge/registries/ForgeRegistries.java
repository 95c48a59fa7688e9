// Stand-in for Forge's ForgeRegistries (not Forge's code): the registries of blocks, items, sounds and tile entity
// types. Sounds hold the vanilla sounds the mod plays.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	/**
	 * Only four of Forge's registries exist here.
	 */
	public static final IForgeRegistry<Block> BLOCKS = create();
	public static final IForgeRegistry<Item> ITEMS = create();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create();
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = create();

	static {
		for (String sound : new String[]{"block.wooden_door.open", "block.wooden_door.close", "block.anvil.place", "block.metal.place",
				"block.note_block.pling", "entity.salmon.flop"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)));
	}

	private static <V extends ForgeRegistryEntry<V>> IForgeRegistry<V> create() {
		return new IForgeRegistry<V>() {
			private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

			// Entries are accepted at any time here, while Forge's registries lock after loading
			// and refuse later entries.
			@Override
			public void register(V value) {
				ResourceLocation key = value.getRegistryName();
				if (key == null)
					throw new IllegalArgumentException("Can't register an entry without a registry name: " + value);
				if (entries.putIfAbsent(key, value) != null)
					throw new IllegalArgumentException("The name " + key + " has been registered twice");
			}

			@Override
			public V getValue(ResourceLocation key) {
				return entries.get(key);
			}

			@Override
			public boolean containsKey(ResourceLocation key) {
				return entries.containsKey(key);
			}

			@Override
			public Collection<V> getValues() {
				return entries.values();
			}
		};
	}
}
