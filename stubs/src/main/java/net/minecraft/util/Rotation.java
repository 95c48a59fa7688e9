// Stand-in for Minecraft 1.14.4's Rotation (not the game's code): quarter turns that a structure applies.
package net.minecraft.util;

public enum Rotation {
	NONE(0), CLOCKWISE_90(1), CLOCKWISE_180(2), COUNTERCLOCKWISE_90(3);

	private final int quarters;

	Rotation(int quarters) {
		this.quarters = quarters;
	}

	public Direction func_185831_a(Direction facing) {
		Direction result = facing;
		for (int i = 0; i < quarters; i++)
			result = result.rotateY();
		return result;
	}
}
