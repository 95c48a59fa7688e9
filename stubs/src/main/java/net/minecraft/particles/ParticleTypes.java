// Stand-in for Minecraft 1.14.4's ParticleTypes (not the game's code): the particle types the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197594_E = named("particle_a");
	public static final IParticleData field_197613_f = named("particle_b");

	private static IParticleData named(String name) {
		return new IParticleData() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
