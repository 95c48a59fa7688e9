/*
 * Defines "sword9diamond"; apart from its registry name and the number passed to the ModElement
 * base it matches Sword8DiamondItem, with no func_77644_a override.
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
import net.nordavo.itemgroup.DiamondSwordsItemGroup;

@TtbModElements.ModElement.Tag
public class Sword9DiamondItem extends TtbModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as "ttb:sword9diamond".
	 */
	@ObjectHolder("ttb:sword9diamond")
	public static final Item item = null;
	public Sword9DiamondItem(TtbModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		// Queues a supplier, so each call builds a new SwordItem and tier object.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1561;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151045_i, 1));
			}
		}, 3, -2.4f,
				new Item.Properties().func_200916_a(DiamondSwordsItemGroup.tab)) {
		}.setRegistryName("sword9diamond"));
	}
}
