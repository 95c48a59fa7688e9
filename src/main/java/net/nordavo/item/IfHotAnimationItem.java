package net.nordavo.item;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscsItemGroup;
import net.nordavo.procedures.IfHotAnimationItemInInventoryTickProcedure;

/**
 * Every inventory tick hands the holder, the stack and the world to
 * IfHotAnimationItemInInventoryTickProcedure.
 */
@TtbModElements.ModElement.Tag
public class IfHotAnimationItem extends TtbModElements.ModElement {
	/**
	 * Forge fills this once "ttb:ifhotanimation" registers; it reads null before.
	 */
	@ObjectHolder("ttb:ifhotanimation")
	public static final Item item = null;
	public IfHotAnimationItem(TtbModElements instance) {
		super(instance, 707);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscsItemGroup.tab));
			setRegistryName("ifhotanimation");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			// Runs for any slot, selected or not; slot and selected are not passed on.
			{
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				dependencies.put("world", world);
				IfHotAnimationItemInInventoryTickProcedure.executeProcedure(dependencies);
			}
		}
	}
}
