package net.nordavo.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscsItemGroup;

/**
 * Plain sword handle. Crafting it grants ttb:swordhandleach (SwordHandlesAqAchProcedure).
 */
@TtbModElements.ModElement.Tag
public class SwordHandle10Item extends TtbModElements.ModElement {
	/**
	 * Forge fills this once "ttb:swordhandle10" registers; it reads null before.
	 */
	@ObjectHolder("ttb:swordhandle10")
	public static final Item item = null;
	public SwordHandle10Item(TtbModElements instance) {
		super(instance, 726);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscsItemGroup.tab));
			setRegistryName("swordhandle10");
		}
	}
}
