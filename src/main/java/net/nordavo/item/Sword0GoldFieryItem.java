/*
 * Defines a sword in GoldenSwordsItemGroup.tab that runs SwordItem's own hit handling and then
 * passes the struck entity to SwordFieryActionProcedure. Its tier returns the same values as
 * Sword0GoldItem's. Sword10GoldFieryItem differs from it only in registry name and in the number
 * given to super.
 */
package net.nordavo.item;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.GoldenSwordsItemGroup;
import net.nordavo.procedures.SwordFieryActionProcedure;

@TtbModElements.ModElement.Tag
public class Sword0GoldFieryItem extends TtbModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as sword0goldfiery.
	 */
	@ObjectHolder("ttb:sword0goldfiery")
	public static final Item item = null;
	public Sword0GoldFieryItem(TtbModElements instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		// func_200927_e returns 22 here, against 14 for the iron group and 10 for the diamond
		// group.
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
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The local retval keeps super's answer, so the procedure call cannot change what
				// is returned.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					HashMap<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					SwordFieryActionProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("sword0goldfiery"));
	}
}
