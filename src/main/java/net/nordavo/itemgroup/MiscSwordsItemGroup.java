/*
 * Creates the "tabmiscswords" ItemGroup when initElements runs and stores it in the static tab
 * field. The group returns a single SalmonSwordItem and reports no search bar.
 */
package net.nordavo.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nordavo.TtbModElements;
import net.nordavo.item.SalmonSwordItem;

@TtbModElements.ModElement.Tag
public class MiscSwordsItemGroup extends TtbModElements.ModElement {

	/**
	 * Null until initElements assigns it; readers must run after initialization, and a second call
	 * replaces the group.
	 */
	public static ItemGroup tab;

	public MiscSwordsItemGroup(TtbModElements instance) {
		super(instance, 360);

	}

	@Override
	public void initElements() {

		tab = new ItemGroup("tabmiscswords") {
			// Client-only; each call builds a new one-item stack, so SalmonSwordItem.item must
			// already be set.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(SalmonSwordItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};

	}

}
