// Stand-in for Minecraft 1.14.4's EnumProperty (not the game's code): a property over some values of an enum.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.util.IStringSerializable;

/**
 * Unlike the game's EnumProperty, this stub never rejects empty or duplicate-named values, and
 * toString gives only the name.
 */
public class EnumProperty<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
	private final String name;
	private final List<T> values;

	protected EnumProperty(String name, List<T> values) {
		this.name = name;
		this.values = values;
	}

	@SafeVarargs
	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177706_a(String name, Class<T> clazz, T... values) {
		return new EnumProperty<>(name, Arrays.asList(values.length == 0 ? clazz.getEnumConstants() : values));
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<T> func_177700_c() {
		return values;
	}

	@Override
	public String func_177702_a(T value) {
		return value.func_176610_l();
	}

	@Override
	public Optional<T> func_185929_b(String value) {
		return values.stream().filter(v -> v.func_176610_l().equals(value)).findFirst();
	}

	@Override
	public String toString() {
		return name;
	}
}
