package net.nordavo.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscsItemGroup;

/**
 * Plain pattern item, the misc tab's icon; the empty pattern table gives one.
 */
@TtbModElements.ModElement.Tag
public class Pattern01Item extends TtbModElements.ModElement {
	/**
	 * Forge fills this once "ttb:pattern01" registers; it reads null before.
	 */
	@ObjectHolder("ttb:pattern01")
	public static final Item item = null;
	public Pattern01Item(TtbModElements instance) {
		super(instance, 422);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscsItemGroup.tab));
			setRegistryName("pattern01");
		}
	}
}
