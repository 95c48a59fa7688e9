/*
 * Defines "sword8gold", matching Sword8GoldFieryItem in tier values, SwordItem arguments and item
 * group, minus its func_77644_a override.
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
public class Sword8GoldItem extends TtbModElements.ModElement {
	/**
	 * Forge sets this once "ttb:sword8gold" is in the registry; code that reads it earlier gets
	 * null.
	 */
	@ObjectHolder("ttb:sword8gold")
	public static final Item item = null;
	public Sword8GoldItem(TtbModElements instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		// Construction waits until the queued supplier is invoked, so each call yields a new
		// SwordItem.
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
		}, 3, -2.4f,
				new Item.Properties().func_200916_a(GoldenSwordsItemGroup.tab)) {
		}.setRegistryName("sword8gold"));
	}
}
