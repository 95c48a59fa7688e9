// Stand-in for Minecraft 1.14.4's IAttribute (not the game's code): a named entity attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();
}
