// Stand-in for Minecraft 1.14.4's LootContext (not the game's code): the context in which a block's drops are asked for.
package net.minecraft.world.storage.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		public Builder(ServerWorld world) {
		}
	}
}
