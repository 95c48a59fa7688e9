package net.nordavo.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscsItemGroup;

/**
 * Plain iron plate. Right-clicking a lit blacksmith furnace with it places an iron ingot block
 * on top.
 */
@TtbModElements.ModElement.Tag
public class IronPlateItem extends TtbModElements.ModElement {
	/**
	 * Forge fills this once "ttb:ironplate" registers; it reads null before.
	 */
	@ObjectHolder("ttb:ironplate")
	public static final Item item = null;
	public IronPlateItem(TtbModElements instance) {
		super(instance, 703);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscsItemGroup.tab));
			setRegistryName("ironplate");
		}
	}
}
