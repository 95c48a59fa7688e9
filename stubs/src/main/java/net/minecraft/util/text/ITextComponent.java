// Stand-in for Minecraft 1.14.4's ITextComponent (not the game's code): text shown to a player.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150254_d();
}
