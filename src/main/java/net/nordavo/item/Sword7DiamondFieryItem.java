/*
 * Registers the ttb:sword7diamondfiery sword: a queued supplier builds a SwordItem with an inline
 * diamond-group tier, and Forge later fills the static holder. Each hit keeps the base SwordItem
 * result and then passes the struck entity to SwordFieryActionProcedure. The stats equal both
 * Sword7DiamondItem and Sword6DiamondFieryItem, so this class differs from those two only in the
 * registry name, the super number and, compared with Sword7DiamondItem, the hit hook.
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
public class Sword7DiamondFieryItem extends TtbModElements.ModElement {
	/**
	 * Forge injects the item named by setRegistryName("sword7diamondfiery") below; both strings
	 * must agree, and the field is null before injection.
	 */
	@ObjectHolder("ttb:sword7diamondfiery")
	public static final Item item = null;
	public Sword7DiamondFieryItem(TtbModElements instance) {
		super(instance, 79);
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

			// Builds a new one-stack Ingredient of Items.field_151045_i each time it is called.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151045_i, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(DiamondSwordsItemGroup.tab)) {
			// The super call comes first, so the normal hit handling and its return value are
			// preserved; the procedure receives a fresh map on each hit with only the target under
			// "entity".
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				SwordFieryActionProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("sword7diamondfiery"));
	}
}
