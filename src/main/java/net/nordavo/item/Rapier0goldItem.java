/*
 * Registers a gold rapier in the mod's miscellaneous swords tab with 250 uses, gold-ingot repair
 * and enchantability 22. Its -1.4 speed modifier gives 2.6 attacks per second, against 1.6 for a
 * standard sword.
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
import net.nordavo.itemgroup.MiscSwordsItemGroup;

@TtbModElements.ModElement.Tag
public class Rapier0goldItem extends TtbModElements.ModElement {
	@ObjectHolder("ttb:rapier0gold")
	public static final Item item = null;
	public Rapier0goldItem(TtbModElements instance) {
		super(instance, 92);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4F;
			}

			public float func_200929_c() {
				// Lowers the base 3 to a bonus of 2.2, so a hit deals 3.2 including the player's
				// base of 1.
				return -0.8F;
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
		}, 3, -1.4f, new Item.Properties().func_200916_a(MiscSwordsItemGroup.tab)) {
		}.setRegistryName("rapier0gold"));
	}
}
