/*
 * Registers one sword item whose overridden func_77644_a also passes its entity argument to
 * SwordFieryActionProcedure. initElements queues a supplier for a SwordItem built from an inline
 * tier, the modifiers 3 and -2.4f and DiamondSwordsItemGroup.tab, named "sword3diamondfiery".
 * Forge later injects the registered instance into the static item field.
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
import net.nordavo.itemgroup.DiamondSwordsItemGroup;
import net.nordavo.procedures.SwordFieryActionProcedure;

@TtbModElements.ModElement.Tag
public class Sword3DiamondFieryItem extends TtbModElements.ModElement {
	/**
	 * Null until Forge registration runs, and it resolves only while this id matches the name
	 * given to setRegistryName at the end of initElements.
	 */
	@ObjectHolder("ttb:sword3diamondfiery")
	public static final Item item = null;

	public Sword3DiamondFieryItem(TtbModElements instance) {
		super(instance, 74);
	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new SwordItem(new IItemTier() {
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
					@Override
					public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
						// Super runs first and its boolean is returned unchanged, so the procedure
						// cannot alter the result.
						boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
						{
							HashMap<String, Object> dependencies = new HashMap<>();
							// A fresh map per call carries only the entity argument; sourceentity
							// is not forwarded.
							dependencies.put("entity", entity);
							SwordFieryActionProcedure.executeProcedure(dependencies);
						}
						return retval;
					}
				}.setRegistryName("sword3diamondfiery"));
	}
}
