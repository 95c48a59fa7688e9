/*
 * Defines a sword in DiamondSwordsItemGroup.tab that runs the normal SwordItem hit handling and
 * then hands the struck entity to SwordFieryActionProcedure. Its tier and constructor arguments
 * repeat those of the other diamond-group swords in this package. Only the registry name, the
 * number given to super and the hit override set them apart.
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
public class Sword0DiamondFieryItem extends TtbModElements.ModElement {
	/**
	 * Injected by Forge from the ttb:sword0diamondfiery registration, and null before it.
	 */
	@ObjectHolder("ttb:sword0diamondfiery")
	public static final Item item = null;
	public Sword0DiamondFieryItem(TtbModElements instance) {
		super(instance, 71);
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
				// Super runs first and its result is returned as is, so the procedure call cannot
				// change the returned value.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					// A new single-entry map is built per hit, and the procedure gets the entity
					// under the key entity.
					HashMap<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					SwordFieryActionProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("sword0diamondfiery"));
	}
}
