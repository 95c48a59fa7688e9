/*
 * Registers a plain sword in GoldenSwordsItemGroup.tab, built lazily from a supplier, with the
 * tier values of the fiery gold swords and no hit override.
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
public class Sword0GoldItem extends TtbModElements.ModElement {
	/**
	 * Forge injects the registered sword0gold item here; until then it is null.
	 */
	@ObjectHolder("ttb:sword0gold")
	public static final Item item = null;
	public Sword0GoldItem(TtbModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		// The empty braces after the SwordItem arguments form an anonymous subclass with no
		// overrides, so it acts exactly as SwordItem.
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
		}.setRegistryName("sword0gold"));
	}
}
