/*
 * Handles right-clicking a scroll in the air: when the four blocks from (x, y, z) straight up all
 * pass func_175623_d, the entity gets two potion effects and loses one scroll. Particles are
 * spawned on a server world, and the entity is moved two blocks up to the block centre. A
 * WoodenStatueBlock is then placed at the starting block, turned to the horizontal direction the
 * entity faces.
 */
package net.nordavo.procedures;

import java.util.Collections;
import java.util.HashMap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.nordavo.TtbModElements;
import net.nordavo.block.WoodenStatueBlock;
import net.nordavo.item.ScrollItem;

@TtbModElements.ModElement.Tag
public class ScrollRightClickedInAirProcedure extends TtbModElements.ModElement {
	public ScrollRightClickedInAirProcedure(TtbModElements instance) {
		super(instance, 478);
	}

	/**
	 * All five map entries must be present; the first missing one is reported on standard error
	 * and the procedure returns before any world change.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScrollRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ScrollRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ScrollRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ScrollRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ScrollRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Casting from Object to int unboxes, so x, y and z must be stored as Integer; a Double
		// value would throw ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// All four positions y through y+3 in the same column must pass func_175623_d; if any
		// fails, nothing at all happens.
		if ((world.func_175623_d(new BlockPos(x, y, z)))
				&& ((world.func_175623_d(new BlockPos(x, y + 1, z)))
						&& ((world.func_175623_d(new BlockPos(x, y + 2, z)))
								&& (world.func_175623_d(new BlockPos(x, y + 3, z)))))) {
			// Both effects last 120 ticks, which is six seconds at the standard 20 ticks per
			// second, at amplifier 2, with the two boolean flags set to true.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76441_p, 120, 2, (true), (true)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76424_c, 120, 2, (true), (true)));
			// The predicate matches any stack whose item equals ScrollItem.item and is passed with
			// 1 to func_195408_a on the player's inventory.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.func_195408_a(
						p -> new ItemStack(ScrollItem.item, 1).func_77973_b() == p.func_77973_b(), 1);
			}
			// Particles are spawned only through a ServerWorld: 30 of them around (x, y, z),
			// spread 1 on each axis, speed 0.2.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 30, 1, 1, 1, 0.2);
			// Math.floor on an int leaves it unchanged, so for x = 10 and z = -4 the target is
			// (10.5, y + 2, -3.5), the centre of the column two blocks up.
			entity.func_70634_a(Math.floor(x) + 0.5, y + 2, Math.floor(z) + 0.5);
			// A server player also gets a position update sent over field_71135_a with its current
			// rotation and an empty set, so its client matches the new position.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71135_a.func_175089_a(Math.floor(x) + 0.5, y + 2, Math.floor(z) + 0.5,
						entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
			}
			// Place the statue and turn it to the direction the entity is facing
			if (entity.func_174811_aO() == Direction.NORTH) {
				// The default state is placed first with flag 3, then read back in the try block
				// so the facing property can be set on the state actually in the world.
				world.func_180501_a(new BlockPos(x, y, z), WoodenStatueBlock.block.func_176223_P(),
						3);
				// If the placed state has no DirectionProperty named "facing", the exception is
				// swallowed and the statue stays in its default state.
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					world.func_180501_a(new BlockPos(x, y, z), state.func_206870_a(
							(DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing"),
							Direction.NORTH), 3);
				} catch (Exception e) {
				}
			} else if (entity.func_174811_aO() == Direction.SOUTH) {
				world.func_180501_a(new BlockPos(x, y, z), WoodenStatueBlock.block.func_176223_P(),
						3);
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					world.func_180501_a(new BlockPos(x, y, z), state.func_206870_a(
							(DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing"),
							Direction.SOUTH), 3);
				} catch (Exception e) {
				}
			} else if (entity.func_174811_aO() == Direction.WEST) {
				world.func_180501_a(new BlockPos(x, y, z), WoodenStatueBlock.block.func_176223_P(),
						3);
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					world.func_180501_a(new BlockPos(x, y, z), state.func_206870_a(
							(DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing"),
							Direction.WEST), 3);
				} catch (Exception e) {
				}
			} else if (entity.func_174811_aO() == Direction.EAST) {
				world.func_180501_a(new BlockPos(x, y, z), WoodenStatueBlock.block.func_176223_P(),
						3);
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					world.func_180501_a(new BlockPos(x, y, z), state.func_206870_a(
							(DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing"),
							Direction.EAST), 3);
				} catch (Exception e) {
				}
			}
		}
	}
}
