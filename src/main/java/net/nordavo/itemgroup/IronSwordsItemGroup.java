/*
 * Sets up the "tabironswords" ItemGroup in initElements and keeps it in the static tab field. The
 * group returns a single Sword0IronItem and reports no search bar.
 */
package net.nordavo.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nordavo.TtbModElements;
import net.nordavo.item.Sword0IronItem;

@TtbModElements.ModElement.Tag
public class IronSwordsItemGroup extends TtbModElements.ModElement {

	/**
	 * Only initElements assigns this field here, so it is null before that call and replaced if
	 * the call happens again.
	 */
	public static ItemGroup tab;

	public IronSwordsItemGroup(TtbModElements instance) {
		super(instance, 334);

	}

	@Override
	public void initElements() {

		tab = new ItemGroup("tabironswords") {
			// Client-only; each call builds a new one-item stack, so Sword0IronItem.item must
			// already be set.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(Sword0IronItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

}
