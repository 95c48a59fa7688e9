package net.nordavo.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscsItemGroup;

/**
 * Plain sword handle. Crafting it grants ttb:swordhandleach (SwordHandlesAqAchProcedure).
 */
@TtbModElements.ModElement.Tag
public class Swordhandle05Item extends TtbModElements.ModElement {
	/**
	 * Forge fills this once "ttb:swordhandle05" registers; it reads null before.
	 */
	@ObjectHolder("ttb:swordhandle05")
	public static final Item item = null;
	public Swordhandle05Item(TtbModElements instance) {
		super(instance, 721);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscsItemGroup.tab));
			setRegistryName("swordhandle05");
		}
	}
}
