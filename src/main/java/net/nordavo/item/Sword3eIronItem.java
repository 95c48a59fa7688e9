/*
 * Registers one sword item with no overridden behaviour. initElements queues a supplier for a
 * SwordItem built from an inline tier, the modifiers 3 and -2.4f and IronSwordsItemGroup.tab,
 * named "sword3eiron", and Forge later injects the registered instance into the static item field.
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
public class Sword3eIronItem extends TtbModElements.ModElement {
	/**
	 * Reads null until Forge registration runs, and resolves only while this id matches the name
	 * passed to setRegistryName below.
	 */
	@ObjectHolder("ttb:sword3eiron")
	public static final Item item = null;

	public Sword3eIronItem(TtbModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// Adding a supplier defers construction, so no SwordItem exists until elements.items is
		// consumed.
		elements.items
				.add(() -> new SwordItem(new IItemTier() {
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
				}, 3, -2.4f,
						new Item.Properties().func_200916_a(IronSwordsItemGroup.tab)) {
				}.setRegistryName("sword3eiron"));
	}
}
