/*
 * Registers a blunt sword with 1000 uses and enchantability 2, listed in the mod's miscellaneous
 * swords tab and repaired with a single block. The item reaches the element list as a supplier and
 * is injected into the static holder field once registered.
 */
package net.nordavo.item;

import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscSwordsItemGroup;

@TtbModElements.ModElement.Tag
public class HayPaddedSwordItem extends TtbModElements.ModElement {
	@ObjectHolder("ttb:haypaddedsword")
	public static final Item item = null;
	public HayPaddedSwordItem(TtbModElements instance) {
		super(instance, 86);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 4F;
			}

			// Offsets the base 3 passed below to a bonus of 1, so a hit deals 2 with the player's
			// base of 1.
			public float func_200929_c() {
				return -2F;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150407_cf, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(MiscSwordsItemGroup.tab)) {
		}.setRegistryName("haypaddedsword"));
	}
}
