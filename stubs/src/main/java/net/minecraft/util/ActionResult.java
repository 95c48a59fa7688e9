// Stand-in for Minecraft 1.14.4's ActionResult (not the game's code): what a use action did, with its result.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;
	public ActionResult(ActionResultType type, T result) {
		this.type = type;
	}

	public ActionResultType func_188397_a() {
		return type;
	}
}
