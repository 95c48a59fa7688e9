// Stand-in for Minecraft 1.14.4's Effect (not the game's code): a potion effect, known by name.
package net.minecraft.potion;

public class Effect {
	private final String name;

	public Effect(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
