// Stand-in for Minecraft 1.14.4's BlockItem (not the game's code): the item of a block, linked to it so that
// new ItemStack(block) gives this item.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	public BlockItem(Block block, Properties properties) {
		super(properties);
		block.item = this;
	}
}
