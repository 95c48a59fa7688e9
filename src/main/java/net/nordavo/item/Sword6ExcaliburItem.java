/*
 * Registers the ttb:sword6excalibur sword in MiscSwordsItemGroup.tab through the same
 * deferred-supplier pattern as the other swords. Its tier returns larger numbers than the diamond,
 * gold and iron tiers, and its repair ingredient comes from this mod's GemItem rather than a
 * vanilla Items field.
 */
package net.nordavo.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscSwordsItemGroup;

@TtbModElements.ModElement.Tag
public class Sword6ExcaliburItem extends TtbModElements.ModElement {
	/**
	 * Forge writes the registered sword6excalibur item here after registration; the field stays
	 * null until then.
	 */
	@ObjectHolder("ttb:sword6excalibur")
	public static final Item item = null;
	public Sword6ExcaliburItem(TtbModElements instance) {
		super(instance, 90);
	}

	@Override
	public void initElements() {
		// The float passed to the SwordItem constructor is -1f here, where every other sword in
		// this package passes -2.4f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 9000;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// GemItem.item is read on each call, so this sees the gem item only after Forge
				// fills that holder.
				return Ingredient.func_193369_a(new ItemStack(GemItem.item, 1));
			}
		}, 3, -1f, new Item.Properties().func_200916_a(MiscSwordsItemGroup.tab)) {
		}.setRegistryName("sword6excalibur"));
	}
}
