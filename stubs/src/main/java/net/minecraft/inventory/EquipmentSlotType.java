// Stand-in for Minecraft 1.14.4's EquipmentSlotType (not the game's code).
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
