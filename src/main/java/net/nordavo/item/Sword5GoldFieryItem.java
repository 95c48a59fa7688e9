/*
 * Has the same shape as Sword4GoldFieryItem, with the same tier values, tab and func_77644_a
 * override. A supplier builds the SwordItem later, and each override call passes its entity
 * argument to SwordFieryActionProcedure after SwordItem's own handling.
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
public class Sword5GoldFieryItem extends TtbModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injects the item registered as ttb:sword5goldfiery; the path
	 * must match the setRegistryName argument.
	 */
	@ObjectHolder("ttb:sword5goldfiery")
	public static final Item item = null;
	public Sword5GoldFieryItem(TtbModElements instance) {
		super(instance, 49);
	}

	@Override
	public void initElements() {
		// Each call of this supplier makes a new SwordItem.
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
				// Super's result is captured first, so the procedure cannot alter the return
				// value. Only the entity argument goes into the fresh map, under "entity".
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				SwordFieryActionProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("sword5goldfiery"));
	}
}
