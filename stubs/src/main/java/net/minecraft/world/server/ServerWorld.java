// Stand-in for Minecraft 1.14.4's ServerWorld (not the game's code): the server's world.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public ServerWorld() {
		super(false);
	}

	public int func_195598_a(IParticleData particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		report(count + " particles " + particle + " at " + x + " " + y + " " + z);
		return count;
	}
}
