/*
 * Registers the ttb:sword6ironfiery sword in IronSwordsItemGroup.tab by queuing a supplier that
 * builds a SwordItem with an inline tier. A hit first runs the inherited SwordItem behaviour and
 * then gives the struck entity to SwordFieryActionProcedure. The tier and the 3 and -2.4f
 * arguments mirror Sword6IronItem, so only the hit hook, the registry name and the super number
 * differ.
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
import net.nordavo.itemgroup.IronSwordsItemGroup;
import net.nordavo.procedures.SwordFieryActionProcedure;

@TtbModElements.ModElement.Tag
public class Sword6IronFieryItem extends TtbModElements.ModElement {
	/**
	 * Receives the registered sword6ironfiery item from Forge; the name must match setRegistryName
	 * below, and the field is null until injection.
	 */
	@ObjectHolder("ttb:sword6ironfiery")
	public static final Item item = null;
	public Sword6IronFieryItem(TtbModElements instance) {
		super(instance, 22);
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
				return 2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 14;
			}

			// Each call returns a fresh Ingredient holding one Items.field_151042_j stack.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(IronSwordsItemGroup.tab)) {
			// The order matters: super's result is captured first and returned afterwards, so the
			// procedure cannot change what this method reports; only the first entity parameter is
			// forwarded.
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				SwordFieryActionProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("sword6ironfiery"));
	}
}
