/*
 * Defines a sword element whose func_77644_a override first runs the SwordItem version and then
 * passes the first LivingEntity argument to SwordFieryActionProcedure. initElements queues a
 * supplier rather than an item. Once the built item is registered as ttb:sword1diamondfiery, Forge
 * injects it into the static item field.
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
public class Sword1DiamondFieryItem extends TtbModElements.ModElement {
	/**
	 * This stays null until Forge injects the item. The holder path must equal the setRegistryName
	 * string below under the ttb namespace, or the field is never filled.
	 */
	@ObjectHolder("ttb:sword1diamondfiery")
	public static final Item item = null;

	public Sword1DiamondFieryItem(TtbModElements instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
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
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass result is captured first and returned untouched, so the procedure
				// cannot change what this method returns.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);

				{
					HashMap<String, Object> dependencies = new HashMap<>();
					// Only this argument is passed; sourceentity is left out, and a new map is
					// built on every call.
					dependencies.put("entity", entity);
					SwordFieryActionProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("sword1diamondfiery"));
	}
}
