/*
 * Supplies a SwordItem identical in tier and arguments to Sword4DiamondItem's, differing only in
 * registry name and in the number passed to ModElement. Its empty anonymous body adds no
 * behaviour.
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
public class Sword5DiamondItem extends TtbModElements.ModElement {
	/**
	 * ObjectHolder sets this to the ttb:sword5diamond item after registration and leaves it null
	 * before.
	 */
	@ObjectHolder("ttb:sword5diamond")
	public static final Item item = null;
	public Sword5DiamondItem(TtbModElements instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		// Deferred: the tier and the item are built only when the supplier is called.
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(DiamondSwordsItemGroup.tab)) {
		}.setRegistryName("sword5diamond"));
	}
}
