/*
 * Registers an iron-tier sword in the Combat tab that runs the shared fiery procedure on the
 * struck entity after each hit, on top of normal sword handling. The tier gives 250 uses,
 * iron-ingot repair and enchantability 14.
 */
package net.nordavo.item;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.procedures.SwordFieryActionProcedure;

@TtbModElements.ModElement.Tag
public class IronSwordFieryItem extends TtbModElements.ModElement {
	@ObjectHolder("ttb:ironswordfiery")
	public static final Item item = null;
	public IronSwordFieryItem(TtbModElements instance) {
		super(instance, 328);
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

			// With the base 3 passed below this gives a bonus of 5, so a hit deals 6 including the
			// player's base of 1, at 1.6 attacks per second.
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass runs first so the sword still loses durability, and its result is
				// what gets returned.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					HashMap<String, Object> dependencies = new HashMap<>();
					// Only the struck entity is handed over, keyed "entity"; the attacker is not
					// passed.
					dependencies.put("entity", entity);
					SwordFieryActionProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("ironswordfiery"));
	}
}
