// Stand-in for Minecraft 1.14.4's RayTraceResult (not the game's code): what the player's look hit.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	protected RayTraceResult(Vec3d hitVec) {
	}
}
