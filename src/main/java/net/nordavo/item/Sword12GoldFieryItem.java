/*
 * Registers a sword whose hit hook runs SwordFieryActionProcedure on the struck entity after the
 * base SwordItem handling. Its tier values, modifiers and GoldenSwordsItemGroup.tab match
 * Sword12goldItem's, so only the overridden hook differs. Forge fills the static item field by
 * name once registration has run.
 */
package net.nordavo.item;

import java.util.HashMap;
import java.util.Map;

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
public class Sword12GoldFieryItem extends TtbModElements.ModElement {
	/**
	 * Null until Forge injects ttb:sword12goldfiery; keep this path equal to the setRegistryName
	 * call below.
	 */
	@ObjectHolder("ttb:sword12goldfiery")
	public static final Item item = null;
	public Sword12GoldFieryItem(TtbModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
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
			// Of the three arguments, only entity is forwarded to the procedure; itemstack and
			// sourceentity go only to the base call.
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base call runs first, so the procedure acts after the default hit handling
				// and cannot change the returned value.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					// A fresh map on every hit keeps calls from sharing state; the target is
					// passed under the key entity.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					SwordFieryActionProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("sword12goldfiery"));
	}
}
