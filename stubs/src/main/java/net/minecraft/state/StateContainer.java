// Stand-in for Minecraft 1.14.4's StateContainer (not the game's code): the properties a block declares and its base state.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
	private final Map<String, IProperty<?>> properties = new LinkedHashMap<>();
	private final S baseState;

	/**
	 * The game builds a state for every combination of values; this stub makes only the base
	 * state, from each property's first value.
	 */
	private StateContainer(O owner, List<IProperty<?>> props, BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
		Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (IProperty<?> p : props) {
			properties.put(p.func_177701_a(), p);
			values.put(p, p.func_177700_c().iterator().next());
		}
		this.baseState = factory.apply(owner, Collections.unmodifiableMap(values));
	}

	public S func_177621_b() {
		return baseState;
	}

	/** The property of that name, or null. */
	public IProperty<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<IProperty<?>> props = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Only duplicate names are checked here; the game also rejects invalid names and
		 * single-valued properties.
		 */
		public Builder<O, S> func_206894_a(IProperty<?>... added) {
			for (IProperty<?> p : added) {
				if (props.stream().anyMatch(q -> q.func_177701_a().equals(p.func_177701_a())))
					throw new IllegalArgumentException(owner + " has two properties named " + p.func_177701_a());
				props.add(p);
			}
			return this;
		}

		public StateContainer<O, S> func_206893_a(BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, props, factory);
		}
	}
}
