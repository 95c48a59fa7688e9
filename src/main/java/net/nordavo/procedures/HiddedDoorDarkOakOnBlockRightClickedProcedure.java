/*
 * Swaps the block at the given coordinates for the block held by HiddedDoorDark_OakOBlock while
 * keeping its state. executeProcedure checks the dependency map and reads the current horizontal
 * facing. The matching branch then builds the target's default state, copies every property whose
 * name the target shares, writes it, forces the facing back to the value read, and plays the
 * wooden door open sound. The four branches differ only in the direction they reapply.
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
import net.nordavo.block.HiddedDoorDark_OakOBlock;

@TtbModElements.ModElement.Tag
public class HiddedDoorDarkOakOnBlockRightClickedProcedure extends TtbModElements.ModElement {
	/**
	 * Hands the shared elements instance and this element's number to the base class.
	 */
	public HiddedDoorDarkOakOnBlockRightClickedProcedure(TtbModElements instance) {
		super(instance, 518);
	}

	/**
	 * Expects the keys x, y, z and world in dependencies. If any is missing it prints to standard
	 * error and returns before the world is touched.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure HiddedDoorDarkOakOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure HiddedDoorDarkOakOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure HiddedDoorDarkOakOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure HiddedDoorDarkOakOnBlockRightClicked!");
			return;
		}
		// The casts unbox Integer values, so a coordinate stored as another numeric type would
		// throw ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		{
			// NORTH doubles as the fallback. If the block has no property named facing, the lookup
			// below throws, the exception is swallowed, and the north branch runs.
			Direction facing = Direction.NORTH;
			try {
				facing = world.func_180495_p(new BlockPos(x, y, z))
						.func_177229_b(((DirectionProperty) world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_176194_O()
								.func_185920_a("facing")));
			} catch (Exception e) {
			}
			// Only the four horizontal directions are handled. A block facing UP or DOWN is left
			// unchanged and no sound plays.
			if (facing == Direction.NORTH) {
				BlockPos pos = new BlockPos(x, y, z);
				// Starts from the target block's default state, which the loop then overrides with
				// the old state's values.
				BlockState newState = HiddedDoorDark_OakOBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				// Properties are matched by name, not identity. For example, an old state with
				// facing=EAST and open=true yields a new state with facing=EAST, but with
				// open=true only if the target also defines a property named open; the rest keep
				// their defaults.
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (newState.func_196959_b(property))
						newState = newState.func_206870_a(property, (Comparable) entry.getValue());
				}
				// Flag 3 both notifies neighbouring blocks and sends the change to clients.
				world.func_180501_a(pos, newState, 3);
				// Rereads the state just written and sets its facing to NORTH, so the result faces
				// the direction read even if the copy step did not carry it; any exception is
				// ignored.
				try {
					world.func_180501_a(new BlockPos(x, y, z),
							world.func_180495_p(new BlockPos(x, y, z)).func_206870_a(
									((DirectionProperty) world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_176194_O()
											.func_185920_a("facing")),
									Direction.NORTH),
							3);
				} catch (Exception e) {
				}
				// A null player means the sound plays for every nearby player, at volume 1 and
				// pitch 1.
				world.func_184148_a((PlayerEntity) null, x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("block.wooden_door.open"))),
						SoundCategory.NEUTRAL, 1, 1);
			} else if (facing == Direction.SOUTH) {
				// Same swap as the north branch, with SOUTH reapplied.
				BlockPos pos = new BlockPos(x, y, z);
				BlockState newState = HiddedDoorDark_OakOBlock.block.func_176223_P();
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
								.getValue(new ResourceLocation(("block.wooden_door.open"))),
						SoundCategory.NEUTRAL, 1, 1);
			} else if (facing == Direction.WEST) {
				// Same swap, reapplying WEST.
				BlockPos pos = new BlockPos(x, y, z);
				BlockState newState = HiddedDoorDark_OakOBlock.block.func_176223_P();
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
								.getValue(new ResourceLocation(("block.wooden_door.open"))),
						SoundCategory.NEUTRAL, 1, 1);
			} else if (facing == Direction.EAST) {
				// Same swap, reapplying EAST.
				BlockPos pos = new BlockPos(x, y, z);
				BlockState newState = HiddedDoorDark_OakOBlock.block.func_176223_P();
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
				// The open sound is identical in every branch; only the reapplied direction
				// varies.
				world.func_184148_a((PlayerEntity) null, x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("block.wooden_door.open"))),
						SoundCategory.NEUTRAL, 1, 1);
			}
		}
	}
}
