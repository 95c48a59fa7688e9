/*
 * Defines a sword in GoldenSwordsItemGroup.tab that runs SwordItem's hit handling and then gives
 * the struck entity to SwordFieryActionProcedure. Only the registry name and the number 54 given
 * to super set it apart from Sword0GoldFieryItem.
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
public class Sword10GoldFieryItem extends TtbModElements.ModElement {
	/**
	 * Forge fills this from the sword10goldfiery registration; it is null until then.
	 */
	@ObjectHolder("ttb:sword10goldfiery")
	public static final Item item = null;
	public Sword10GoldFieryItem(TtbModElements instance) {
		super(instance, 54);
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

			// Returns 0, as in the other gold swords and SalmonSwordItem; the iron swords return 2
			// and the diamond ones return 3.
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
				// Keeping super's result in retval means the procedure call cannot change the
				// returned value.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					HashMap<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					SwordFieryActionProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("sword10goldfiery"));
	}
}
