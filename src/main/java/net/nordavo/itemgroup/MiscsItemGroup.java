/*
 * Builds the "tabmiscs" ItemGroup in initElements and publishes it through the static tab field.
 * The group returns a single Pattern01Item and reports no search bar.
 */
package net.nordavo.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nordavo.TtbModElements;
import net.nordavo.item.Pattern01Item;

@TtbModElements.ModElement.Tag
public class MiscsItemGroup extends TtbModElements.ModElement {

	/**
	 * Within this class only initElements assigns this field, so it is null before that call and
	 * replaced on a repeat call.
	 */
	public static ItemGroup tab;

	public MiscsItemGroup(TtbModElements instance) {
		super(instance, 421);

	}

	@Override
	public void initElements() {

		tab = new ItemGroup("tabmiscs") {
			// Client-only; each call builds a new one-item stack, so Pattern01Item.item must
			// already be set.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(Pattern01Item.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};

	}

}
