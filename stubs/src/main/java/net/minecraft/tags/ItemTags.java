// Stand-in for Minecraft 1.14.4's ItemTags (not the game's code): the item tags.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
	private static final TagCollection<Item> COLLECTION = new TagCollection<>("items", ForgeRegistries.ITEMS::getValue);

	public static TagCollection<Item> func_199903_a() {
		return COLLECTION;
	}
}
