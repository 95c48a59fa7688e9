/*
 * Acts only when the entity passes func_70093_af. It reads the "facing" of the block at (x, y, z)
 * and, for NORTH, SOUTH, WEST or EAST, replaces that block with BsPlateSignBlock. It keeps the old
 * properties that share a name and then forces the matched facing onto the new state. When
 * world.func_201670_d() is false, it also writes the entity's name under "Blacksmith" in the tile
 * entity's data, triggers a block update and sends a player an ownership message. All four
 * branches run the same steps and differ only in the direction.
 */
package net.nordavo.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.nordavo.TtbModElements;
import net.nordavo.block.BsPlateSignBlock;

@TtbModElements.ModElement.Tag
public class BsPlateOnBlockRightClickedProcedure extends TtbModElements.ModElement {

	public BsPlateOnBlockRightClickedProcedure(TtbModElements instance) {
		super(instance, 550);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Every key is checked before use. A missing key is reported on stderr and the method
		// returns with the world untouched.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BsPlateOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BsPlateOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BsPlateOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BsPlateOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BsPlateOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Unboxing casts: x, y and z must be stored as Integer, or the cast throws
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Nothing happens unless this returns true. The earlier null check keeps entity non-null
		// here.
		if (entity.func_70093_af()) {
			// The supplier reads the "facing" property of the current state, and any exception
			// yields NORTH, so a block whose facing cannot be read takes this first branch. The
			// supplier is rebuilt and rerun for each else-if. A block facing EAST, for example,
			// reads its state four times, failing NORTH, SOUTH and WEST before it matches. A
			// facing outside these four runs no branch.
			if (((Supplier<Direction>) () -> {
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
					return state.func_177229_b(property);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}).get() == Direction.NORTH) {
				{
					// Swaps in the default state of BsPlateSignBlock. It then copies each old
					// property by name (func_177701_a) wherever the new block has one and
					// newState.func_196959_b accepts it. Properties with no counterpart are
					// dropped.
					BlockPos pos = new BlockPos(x, y, z);
					BlockState newState = BsPlateSignBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && newState.func_196959_b(property))
							newState = newState.func_206870_a(property, (Comparable) entry.getValue());
					}
					world.func_180501_a(pos, newState, 3);
				}
				// Re-reads the state just placed and sets its facing to the matched direction,
				// even if the copy loop skipped it. If the new block has no "facing" property, the
				// exception is swallowed and the copied state stays.
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					world.func_180501_a(new BlockPos(x, y, z),
							state.func_206870_a((IProperty) ((DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing")),
									Direction.NORTH), 3);
				} catch (Exception e) {
				}
				// The tile entity is fetched after the replacement, so it belongs to the new
				// block. If there is none, no name is stored, but func_184138_a still runs with
				// the same state passed as both old and new.
				if (!world.func_201670_d()) {
					BlockPos pos = new BlockPos(x, y, z);
					TileEntity tileEntity = world.func_175625_s(pos);
					BlockState state = world.func_180495_p(pos);
					// A later call stores a new name over any earlier "Blacksmith" value.
					if (tileEntity != null)
						tileEntity.getTileData().func_74778_a("Blacksmith", entity.func_145748_c_().func_150254_d());
					world.func_184138_a(pos, state, state, 3);
				}
				// Only players receive the message, under the same func_201670_d condition. Other
				// entities still change the block but get no text.
				if (entity instanceof PlayerEntity && !world.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You now are the owner of this plate !"), (true));
			} else if (((Supplier<Direction>) () -> {
				// Same steps as the NORTH branch but with SOUTH. A change to one branch needs the
				// same change in all four.
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
					return state.func_177229_b(property);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}).get() == Direction.SOUTH) {
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockState newState = BsPlateSignBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && newState.func_196959_b(property))
							newState = newState.func_206870_a(property, (Comparable) entry.getValue());
					}
					world.func_180501_a(pos, newState, 3);
				}
				// Forces SOUTH onto the new state; exceptions are ignored, as in the NORTH branch.
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					world.func_180501_a(new BlockPos(x, y, z),
							state.func_206870_a((IProperty) ((DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing")),
									Direction.SOUTH), 3);
				} catch (Exception e) {
				}
				if (!world.func_201670_d()) {
					BlockPos pos = new BlockPos(x, y, z);
					TileEntity tileEntity = world.func_175625_s(pos);
					BlockState state = world.func_180495_p(pos);
					if (tileEntity != null)
						tileEntity.getTileData().func_74778_a("Blacksmith", entity.func_145748_c_().func_150254_d());
					world.func_184138_a(pos, state, state, 3);
				}
				if (entity instanceof PlayerEntity && !world.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You now are the owner of this plate !"), (true));
			} else if (((Supplier<Direction>) () -> {
				// Third read of the state, reached only when neither NORTH nor SOUTH matched.
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
					return state.func_177229_b(property);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}).get() == Direction.WEST) {
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockState newState = BsPlateSignBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && newState.func_196959_b(property))
							newState = newState.func_206870_a(property, (Comparable) entry.getValue());
					}
					world.func_180501_a(pos, newState, 3);
				}
				// Forces WEST onto the replaced block; a missing facing property is ignored.
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					world.func_180501_a(new BlockPos(x, y, z),
							state.func_206870_a((IProperty) ((DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing")),
									Direction.WEST), 3);
				} catch (Exception e) {
				}
				if (!world.func_201670_d()) {
					BlockPos pos = new BlockPos(x, y, z);
					TileEntity tileEntity = world.func_175625_s(pos);
					BlockState state = world.func_180495_p(pos);
					if (tileEntity != null)
						tileEntity.getTileData().func_74778_a("Blacksmith", entity.func_145748_c_().func_150254_d());
					world.func_184138_a(pos, state, state, 3);
				}
				if (entity instanceof PlayerEntity && !world.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You now are the owner of this plate !"), (true));
			} else if (((Supplier<Direction>) () -> {
				// Last check: EAST runs this branch, and any other value leaves the world
				// unchanged.
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
					return state.func_177229_b(property);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}).get() == Direction.EAST) {
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockState newState = BsPlateSignBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						IProperty property = newState.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && newState.func_196959_b(property))
							newState = newState.func_206870_a(property, (Comparable) entry.getValue());
					}
					world.func_180501_a(pos, newState, 3);
				}
				// Forces EAST; failures here are swallowed like the others.
				try {
					BlockState state = world.func_180495_p(new BlockPos(x, y, z));
					world.func_180501_a(new BlockPos(x, y, z),
							state.func_206870_a((IProperty) ((DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing")),
									Direction.EAST), 3);
				} catch (Exception e) {
				}
				if (!world.func_201670_d()) {
					BlockPos pos = new BlockPos(x, y, z);
					TileEntity tileEntity = world.func_175625_s(pos);
					BlockState state = world.func_180495_p(pos);
					if (tileEntity != null)
						tileEntity.getTileData().func_74778_a("Blacksmith", entity.func_145748_c_().func_150254_d());
					world.func_184138_a(pos, state, state, 3);
				}
				if (entity instanceof PlayerEntity && !world.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You now are the owner of this plate !"), (true));
			}
		}
	}
}
