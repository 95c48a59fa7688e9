/*
 * Handles a right-click by swapping the block at x, y, z for HiddedDoorSpruceOBlock while keeping
 * its facing. The block's current facing picks one of four branches. Each branch builds the new
 * block's default state and copies across every old property the new block also has. It then
 * stores that state, sets facing to the branch's direction and plays the wooden door open sound.
 * The helper that reads facing is rebuilt and the block state is read again for every else-if
 * test, so one call can read the block up to four times.
 */
package net.nordavo.procedures;

import com.google.common.collect.UnmodifiableIterator;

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
import net.nordavo.block.HiddedDoorSpruceOBlock;

@TtbModElements.ModElement.Tag
public class HiddedDoorSpruceOnBlockRightClickedProcedure extends TtbModElements.ModElement {

	/**
	 * The value 524 is handed unchanged to the base ModElement; nothing in this file reads it.
	 */
	public HiddedDoorSpruceOnBlockRightClickedProcedure(TtbModElements instance) {
		super(instance, 524);

	}

	/**
	 * x, y and z must be boxed Integers, because the (int) casts below unbox straight from Object
	 * and any other boxed type throws ClassCastException. A missing key logs to stderr and returns
	 * before anything in the world changes.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure HiddedDoorSpruceOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure HiddedDoorSpruceOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure HiddedDoorSpruceOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure HiddedDoorSpruceOnBlockRightClicked!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The helper looks up the property named "facing" and returns NORTH on any exception. A
		// block with no such property is therefore treated as facing north and takes this first
		// branch.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState state = world.func_180495_p(pos);
					DirectionProperty facingProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
					return state.func_177229_b(facingProperty);
				} catch (Exception ignored) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			BlockPos pos = new BlockPos(x, y, z);
			// Starts from the target block's default state. The loop below overlays the old
			// state's values, so settings such as the old facing survive the swap wherever the new
			// block defines the same property.
			BlockState newState = HiddedDoorSpruceOBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			// carry over matching properties from the current state
			UnmodifiableIterator iterator = oldState.func_206871_b().entrySet().iterator();

			while (iterator.hasNext()) {
				Map.Entry<IProperty<?>, Comparable<?>> entry = (Map.Entry<IProperty<?>, Comparable<?>>) iterator.next();
				// The property is looked up by name on the new block because the old entry's
				// property object belongs to the old block. The check on the next line skips any
				// name the new block does not have.
				IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (newState.func_196959_b(property)) {
					newState = newState.func_206870_a(property, (Comparable) entry.getValue());
				}
			}

			// The copied state is stored first, so the facing step below reads back exactly what
			// was just written.
			world.func_180501_a(pos, newState, 3);
			// Sets facing to the direction that selected this branch, even if the copy loop
			// already carried it over. If the new block has no facing property the exception is
			// swallowed, so the sound still plays.
			try {
				BlockState state = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty facingProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
				world.func_180501_a(new BlockPos(x, y, z), state.func_206870_a(facingProperty, Direction.NORTH), 3);
			} catch (Exception ignored) {
			}
			// Played with a null player at the integer block coordinates, volume 1 and pitch 1.
			world.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState state = world.func_180495_p(pos);
					DirectionProperty facingProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
					return state.func_177229_b(facingProperty);
				} catch (Exception ignored) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			// Same swap as the north branch, reached only when the helper read SOUTH.
			BlockPos pos = new BlockPos(x, y, z);
			BlockState newState = HiddedDoorSpruceOBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			// carry over matching properties from the current state
			UnmodifiableIterator iterator = oldState.func_206871_b().entrySet().iterator();

			while (iterator.hasNext()) {
				Map.Entry<IProperty<?>, Comparable<?>> entry = (Map.Entry<IProperty<?>, Comparable<?>>) iterator.next();
				IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (newState.func_196959_b(property)) {
					newState = newState.func_206870_a(property, (Comparable) entry.getValue());
				}
			}

			world.func_180501_a(pos, newState, 3);
			try {
				BlockState state = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty facingProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
				// Sets facing to SOUTH; a failure here keeps the state stored just above.
				world.func_180501_a(new BlockPos(x, y, z), state.func_206870_a(facingProperty, Direction.SOUTH), 3);
			} catch (Exception ignored) {
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState state = world.func_180495_p(pos);
					DirectionProperty facingProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
					return state.func_177229_b(facingProperty);
				} catch (Exception ignored) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			// Same swap again, for a block read as facing WEST.
			BlockPos pos = new BlockPos(x, y, z);
			BlockState newState = HiddedDoorSpruceOBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			// carry over matching properties from the current state
			UnmodifiableIterator iterator = oldState.func_206871_b().entrySet().iterator();

			while (iterator.hasNext()) {
				Map.Entry<IProperty<?>, Comparable<?>> entry = (Map.Entry<IProperty<?>, Comparable<?>>) iterator.next();
				IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (newState.func_196959_b(property)) {
					newState = newState.func_206870_a(property, (Comparable) entry.getValue());
				}
			}

			world.func_180501_a(pos, newState, 3);
			try {
				BlockState state = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty facingProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
				// Sets facing to WEST, swallowing any failure as in the other branches.
				world.func_180501_a(new BlockPos(x, y, z), state.func_206870_a(facingProperty, Direction.WEST), 3);
			} catch (Exception ignored) {
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if (new Object() {
			// This is the last test. A facing of UP or DOWN fails all four, and the method ends
			// with no swap and no sound.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState state = world.func_180495_p(pos);
					DirectionProperty facingProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
					return state.func_177229_b(facingProperty);
				} catch (Exception ignored) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockState newState = HiddedDoorSpruceOBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			// carry over matching properties from the current state
			UnmodifiableIterator iterator = oldState.func_206871_b().entrySet().iterator();

			while (iterator.hasNext()) {
				Map.Entry<IProperty<?>, Comparable<?>> entry = (Map.Entry<IProperty<?>, Comparable<?>>) iterator.next();
				IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (newState.func_196959_b(property)) {
					newState = newState.func_206870_a(property, (Comparable) entry.getValue());
				}
			}

			world.func_180501_a(pos, newState, 3);
			try {
				BlockState state = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty facingProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
				// Sets facing to EAST before the sound below.
				world.func_180501_a(new BlockPos(x, y, z), state.func_206870_a(facingProperty, Direction.EAST), 3);
			} catch (Exception ignored) {
			}
			world.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")),
					SoundCategory.NEUTRAL, 1, 1);
		}
	}

}
