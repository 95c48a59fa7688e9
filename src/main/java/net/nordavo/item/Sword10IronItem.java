/*
 * Registers a plain sword in IronSwordsItemGroup.tab with the same tier values as Sword0IronItem
 * and no hit override. It differs from that class only in registry name and the number 12 given to
 * super.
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
import net.nordavo.itemgroup.IronSwordsItemGroup;

@TtbModElements.ModElement.Tag
public class Sword10IronItem extends TtbModElements.ModElement {
	/**
	 * Injected by Forge once sword10iron is registered; null before that.
	 */
	@ObjectHolder("ttb:sword10iron")
	public static final Item item = null;
	public Sword10IronItem(TtbModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		// The supplier delays building the item, and the empty anonymous subclass overrides
		// nothing.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(IronSwordsItemGroup.tab)) {
		}.setRegistryName("sword10iron"));
	}
}
