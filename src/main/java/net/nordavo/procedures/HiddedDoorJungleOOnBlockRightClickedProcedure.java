/*
 * Replaces the block at the given coordinates with the block held by HiddedDoorJungleBlock,
 * carrying its state across. executeProcedure validates the dependency map, then reads the current
 * block's horizontal facing. Each facing branch copies the name-matched properties into the
 * target's default state, sets the block, reapplies the facing it read, and plays the wooden door
 * close sound there. The branches are alike except for the reapplied direction.
 */
package net.nordavo.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.nordavo.TtbModElements;
import net.nordavo.block.HiddedDoorJungleBlock;

@TtbModElements.ModElement.Tag
public class HiddedDoorJungleOOnBlockRightClickedProcedure extends TtbModElements.ModElement {
	/**
	 * Passes the shared elements instance and this element's number up to the base class.
	 */
	public HiddedDoorJungleOOnBlockRightClickedProcedure(TtbModElements instance) {
		super(instance, 522);
	}

	/**
	 * Needs x, y, z and world in dependencies. The first missing key is reported on standard error
	 * and ends the call with no world change.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure HiddedDoorJungleOOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure HiddedDoorJungleOOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure HiddedDoorJungleOOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure HiddedDoorJungleOOnBlockRightClicked!");
			return;
		}
		// Unboxing casts: each coordinate must be stored as an Integer, or a ClassCastException is
		// thrown.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		{
			// When the block lacks a property named facing, the lookup throws, the catch keeps
			// this NORTH value, and the north branch still swaps the block.
			Direction facing = Direction.NORTH;
			try {
				facing = world.func_180495_p(new BlockPos(x, y, z))
						.func_177229_b(((DirectionProperty) world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_176194_O()
								.func_185920_a("facing")));
			} catch (Exception e) {
			}
			// UP and DOWN match no branch, so such a block stays as it is and no sound is played.
			if (facing == Direction.NORTH) {
				BlockPos pos = new BlockPos(x, y, z);
				// The target's default state supplies values for any property the old block lacks.
				BlockState newState = HiddedDoorJungleBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				// Each old property is looked up in the target by its name and copied only if the
				// target has it. For example, old facing=WEST with powered=false gives the target
				// facing=WEST, plus powered=false only if the target defines powered.
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (newState.func_196959_b(property))
						newState = newState.func_206870_a(property, (Comparable) entry.getValue());
				}
				// Flag 3 updates neighbours and syncs the change to clients.
				world.func_180501_a(pos, newState, 3);
				// Sets facing to NORTH on the freshly written state so the direction read is kept
				// even if copying missed it; exceptions are dropped.
				try {
					world.func_180501_a(new BlockPos(x, y, z),
							world.func_180495_p(new BlockPos(x, y, z)).func_206870_a(
									((DirectionProperty) world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_176194_O()
											.func_185920_a("facing")),
									Direction.NORTH),
							3);
				} catch (Exception e) {
				}
				// With a null player, all nearby players hear the close sound at volume 1 and
				// pitch 1.
				world.func_184148_a((PlayerEntity) null, x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("block.wooden_door.close"))),
						SoundCategory.NEUTRAL, 1, 1);
			} else if (facing == Direction.SOUTH) {
				// Mirrors the north branch, reapplying SOUTH.
				BlockPos pos = new BlockPos(x, y, z);
				BlockState newState = HiddedDoorJungleBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (newState.func_196959_b(property))
						newState = newState.func_206870_a(property, (Comparable) entry.getValue());
				}
				world.func_180501_a(pos, newState, 3);
				try {
					world.func_180501_a(new BlockPos(x, y, z),
							world.func_180495_p(new BlockPos(x, y, z)).func_206870_a(
									((DirectionProperty) world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_176194_O()
											.func_185920_a("facing")),
									Direction.SOUTH),
							3);
				} catch (Exception e) {
				}
				world.func_184148_a((PlayerEntity) null, x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("block.wooden_door.close"))),
						SoundCategory.NEUTRAL, 1, 1);
			} else if (facing == Direction.WEST) {
				// Mirrors the north branch, reapplying WEST.
				BlockPos pos = new BlockPos(x, y, z);
				BlockState newState = HiddedDoorJungleBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (newState.func_196959_b(property))
						newState = newState.func_206870_a(property, (Comparable) entry.getValue());
				}
				world.func_180501_a(pos, newState, 3);
				try {
					world.func_180501_a(new BlockPos(x, y, z),
							world.func_180495_p(new BlockPos(x, y, z)).func_206870_a(
									((DirectionProperty) world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_176194_O()
											.func_185920_a("facing")),
									Direction.WEST),
							3);
				} catch (Exception e) {
				}
				world.func_184148_a((PlayerEntity) null, x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("block.wooden_door.close"))),
						SoundCategory.NEUTRAL, 1, 1);
			} else if (facing == Direction.EAST) {
				// Mirrors the north branch, reapplying EAST.
				BlockPos pos = new BlockPos(x, y, z);
				BlockState newState = HiddedDoorJungleBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (newState.func_196959_b(property))
						newState = newState.func_206870_a(property, (Comparable) entry.getValue());
				}
				world.func_180501_a(pos, newState, 3);
				try {
					world.func_180501_a(new BlockPos(x, y, z),
							world.func_180495_p(new BlockPos(x, y, z)).func_206870_a(
									((DirectionProperty) world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_176194_O()
											.func_185920_a("facing")),
									Direction.EAST),
							3);
				} catch (Exception e) {
				}
				// Every branch plays this same close sound.
				world.func_184148_a((PlayerEntity) null, x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("block.wooden_door.close"))),
						SoundCategory.NEUTRAL, 1, 1);
			}
		}
	}
}
