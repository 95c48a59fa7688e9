// Stand-in for Minecraft 1.14.4's IStringSerializable (not the game's code): a value with a lower-case name.
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
