// Stand-in for Minecraft 1.14.4's Direction (not the game's code): the six faces, their opposites and horizontal turns.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	public Direction func_176734_d() {
		switch (this) {
			case DOWN : return UP;
			case UP : return DOWN;
			case NORTH : return SOUTH;
			case SOUTH : return NORTH;
			case WEST : return EAST;
			default : return WEST;
		}
	}

	/** One quarter turn clockwise seen from above; UP and DOWN stay. */
	public Direction rotateY() {
		switch (this) {
			case NORTH : return EAST;
			case EAST : return SOUTH;
			case SOUTH : return WEST;
			case WEST : return NORTH;
			default : return this;
		}
	}

	/** The horizontal direction of a yaw in degrees: 0 south, 90 west, 180 north, 270 east. */
	public static Direction fromAngle(double yaw) {
		return HORIZONTALS[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
	}

	public float getHorizontalAngle() {
		for (int i = 0; i < 4; i++)
			if (HORIZONTALS[i] == this)
				return i * 90f;
		return 0f;
	}

	public static Direction byName(String name) {
		for (Direction d : values())
			if (d.func_176610_l().equals(name))
				return d;
		return null;
	}

	@Override
	public String func_176610_l() {
		return name().toLowerCase();
	}

	@Override
	public String toString() {
		return func_176610_l();
	}
}
