package net.nordavo.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscsItemGroup;

/**
 * Plain gem: Sword6ExcaliburItem's repair material, and turned into a gem ingot block on a lit
 * blacksmith furnace.
 */
@TtbModElements.ModElement.Tag
public class GemItem extends TtbModElements.ModElement {
	/**
	 * Forge fills this once "ttb:gem" registers; it reads null before.
	 */
	@ObjectHolder("ttb:gem")
	public static final Item item = null;
	public GemItem(TtbModElements instance) {
		super(instance, 705);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscsItemGroup.tab));
			setRegistryName("gem");
		}
	}
}
