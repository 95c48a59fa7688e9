/*
 * Registers a sword element whose item is built by a queued supplier as a SwordItem with an inline
 * tier and GoldenSwordsItemGroup.tab. Its tier values equal those of Sword11GoldFieryItem, which
 * adds a hit hook.
 */
package net.nordavo.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.GoldenSwordsItemGroup;

@TtbModElements.ModElement.Tag
public class Sword11goldItem extends TtbModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as ttb:sword11gold, so the path here must
	 * match the setRegistryName call below.
	 */
	@ObjectHolder("ttb:sword11gold")
	public static final Item item = null;
	public Sword11goldItem(TtbModElements instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		// The lambda delays building the item until the supplier is called; the 3 and -2.4f passed
		// to SwordItem are its attack damage and attack speed modifiers.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151043_k, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(GoldenSwordsItemGroup.tab)) {
		}.setRegistryName("sword11gold"));
	}
}
