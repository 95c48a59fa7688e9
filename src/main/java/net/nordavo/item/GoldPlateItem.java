package net.nordavo.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscsItemGroup;

/**
 * Plain gold plate. Right-clicking a lit blacksmith furnace with it places a gold ingot block on
 * top.
 */
@TtbModElements.ModElement.Tag
public class GoldPlateItem extends TtbModElements.ModElement {
	/**
	 * Forge fills this once "ttb:goldplate" registers; it reads null before.
	 */
	@ObjectHolder("ttb:goldplate")
	public static final Item item = null;
	public GoldPlateItem(TtbModElements instance) {
		super(instance, 704);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscsItemGroup.tab));
			setRegistryName("goldplate");
		}
	}
}
