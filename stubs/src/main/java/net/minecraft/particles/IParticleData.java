// Stand-in for Minecraft 1.14.4's IParticleData (not the game's code).
package net.minecraft.particles;

public interface IParticleData {
}
