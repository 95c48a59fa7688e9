package net.nordavo.item;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscsItemGroup;
import net.nordavo.procedures.ScrollRightClickedInAirProcedure;

/**
 * Scroll item. A right-click in the air hands the player, its block position and the world to
 * ScrollRightClickedInAirProcedure.
 */
@TtbModElements.ModElement.Tag
public class ScrollItem extends TtbModElements.ModElement {
	/**
	 * Forge fills this once "ttb:scroll" registers; it reads null before.
	 */
	@ObjectHolder("ttb:scroll")
	public static final Item item = null;
	public ScrollItem(TtbModElements instance) {
		super(instance, 706);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscsItemGroup.tab));
			setRegistryName("scroll");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent's result is returned unchanged, whatever the procedure does.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// The int casts truncate toward zero, so -3.7 becomes -3, not -4.
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				ScrollRightClickedInAirProcedure.executeProcedure(dependencies);
			}
			return ar;
		}
	}
}
