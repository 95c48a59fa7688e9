// Stand-in for Minecraft 1.14.4's PushReaction (not the game's code): what a piston does to a block.
package net.minecraft.block.material;

public enum PushReaction {
	NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
