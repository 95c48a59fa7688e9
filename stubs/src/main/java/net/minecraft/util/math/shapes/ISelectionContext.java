// Stand-in for Minecraft 1.14.4's ISelectionContext (not the game's code): who asks for a shape.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
	static ISelectionContext func_216377_a() {
		return new ISelectionContext() {
		};
	}
}
