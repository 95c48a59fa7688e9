/*
 * Defines "sword8iron" with the tier values, SwordItem arguments and item group of
 * Sword8IronFieryItem but no func_77644_a override.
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
public class Sword8IronItem extends TtbModElements.ModElement {
	/**
	 * Null until Forge fills it from the registry entry "ttb:sword8iron"; renaming either side
	 * breaks the link.
	 */
	@ObjectHolder("ttb:sword8iron")
	public static final Item item = null;
	public Sword8IronItem(TtbModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// The lambda is stored, not run, so each invocation builds a fresh SwordItem with its own
		// tier object.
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
		}, 3, -2.4f,
				new Item.Properties().func_200916_a(IronSwordsItemGroup.tab)) {
		}.setRegistryName("sword8iron"));
	}
}
