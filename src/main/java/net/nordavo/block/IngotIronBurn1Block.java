/*
 * Registers "ttb:ingotironburn1" as a plain full block with its block item in the building tab.
 * Apart from its name and sortid it has the same properties as the other ingot blocks, with no
 * facing, shape or click handling.
 */
package net.nordavo.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.BuildingItemGroup;

/**
 * First heating stage of the iron ingot block; IfHotAnimationItemInInventoryTickProcedure reads it
 * as heat code 2.
 */
@TtbModElements.ModElement.Tag
public class IngotIronBurn1Block extends TtbModElements.ModElement {
	/**
	 * Null until Forge fills it after block registration, and the item supplier dereferences it,
	 * so items must be built after blocks.
	 */
	@ObjectHolder("ttb:ingotironburn1")
	public static final Block block = null;
	public IngotIronBurn1Block(TtbModElements instance) {
		// Sortid 711 places its suppliers after GemIngotBlock at 710 and before
		// IngotIronBurn2Block at 712.
		super(instance, 711);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(1f, 10f).func_200951_a(0));
			// Must equal the ObjectHolder path, otherwise block stays null and the item supplier
			// throws.
			setRegistryName("ingotironburn1");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot-table result is returned as is. Only an empty one falls back to one
			// of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty loot result becomes exactly one of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
