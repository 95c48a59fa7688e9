// Stand-in for Minecraft 1.14.4's Entity (not the game's code): position, rotation, world, persistent data,
// sneaking, facing, permission level and fire.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class Entity {
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, field_70125_A;
	public World field_70170_p;
	private final String name;
	private final CompoundNBT persistentData = new CompoundNBT();
	private boolean sneaking;
	private int permissionLevel;
	private int fireTicks;

	public Entity(World world, String name) {
		this.field_70170_p = world;
		this.name = name;
	}

	public ITextComponent func_145748_c_() {
		return new StringTextComponent(name);
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public Direction func_174811_aO() {
		return Direction.fromAngle(field_70177_z);
	}

	public void setPermissionLevel(int level) {
		this.permissionLevel = level;
	}

	public boolean func_211513_k(int level) {
		return permissionLevel >= level;
	}

	public void func_70634_a(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		field_70170_p.report(name + " moves to " + x + " " + y + " " + z);
	}

	/**
	 * Fire protection is not applied here, unlike Minecraft, which shortens a living entity's burn
	 * by that enchantment.
	 */
	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
		field_70170_p.report(name + " is set on fire for " + seconds + " s");
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	/** One game tick: fire burns down. */
	public void func_70071_h_() {
		// Burning costs no health here, unlike Minecraft, where a burning entity takes fire damage
		// every 20 ticks.
		if (fireTicks > 0)
			fireTicks--;
	}
}
