/*
 * Defines a sword whose hit handler passes the struck entity's block position and world to
 * SalmonSwordMobIsHitWithToolProcedure. initElements queues a supplier for a SwordItem built from
 * an inline tier, and Forge later injects the registered instance into item.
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
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscSwordsItemGroup;
import net.nordavo.procedures.SalmonSwordMobIsHitWithToolProcedure;

@TtbModElements.ModElement.Tag
public class SalmonSwordItem extends TtbModElements.ModElement {
	/**
	 * Stays null until Forge injects the object registered under this name; the part after ttb:
	 * must match the setRegistryName argument below.
	 */
	@ObjectHolder("ttb:salmonsword")
	public static final Item item = null;
	public SalmonSwordItem(TtbModElements instance) {
		super(instance, 87);
	}

	@Override
	public void initElements() {
		// The tier values equal those of the iron-group swords in this package, except
		// func_200929_c, which returns 0 here instead of 2.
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
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(MiscSwordsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass result is kept and returned unchanged, so the procedure call
				// cannot alter it.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// The cast truncates toward zero, so a coordinate of -3.7 becomes -3, not -4.
				int x = (int)entity.field_70165_t;
				int y = (int)entity.field_70163_u;
				int z = (int)entity.field_70161_v;
				World world = entity.field_70170_p;
				{
					HashMap<String, Object> dependencies = new HashMap<>();
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					dependencies.put("world", world);
					SalmonSwordMobIsHitWithToolProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("salmonsword"));
	}
}
