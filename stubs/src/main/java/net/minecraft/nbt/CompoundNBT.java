// Stand-in for Minecraft 1.14.4's CompoundNBT (not the game's code): named values; absent numbers read 0, strings "".
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundNBT {
	private final Map<String, Object> values = new TreeMap<>();

	public double func_74769_h(String key) {
		Object v = values.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	/**
	 * This prints sorted key=value pairs, unlike Minecraft's key:value text with typed number
	 * suffixes.
	 */
	@Override
	public String toString() {
		return values.toString();
	}
}
