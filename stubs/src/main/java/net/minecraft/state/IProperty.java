// Stand-in for Minecraft 1.14.4's IProperty (not the game's code): a named block-state property and its values.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

public interface IProperty<T extends Comparable<T>> {
	String func_177701_a();

	Collection<T> func_177700_c();

	String func_177702_a(T value);

	Optional<T> func_185929_b(String value);
}
