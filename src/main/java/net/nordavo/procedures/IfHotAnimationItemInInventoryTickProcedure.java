/*
 * Reads a block position stored in the stack's tag and records on the holding entity a number for
 * which ingot block sits there. The tests run top to bottom and the first match wins. That order
 * matters for Burn3: the test that reads the entity's previous value must come before the plain
 * Burn3 test, or the pling would sound on every call. The result is kept in the entity's
 * persistent data under IngotActive, and that stored value is also an input to the Burn3 tests.
 */
package net.nordavo.procedures;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.nordavo.TtbModElements;
import net.nordavo.block.IngotIronBlock;
import net.nordavo.block.IngotIronBurn1Block;
import net.nordavo.block.IngotIronBurn2Block;
import net.nordavo.block.IngotIronBurn3Block;

@TtbModElements.ModElement.Tag
public class IfHotAnimationItemInInventoryTickProcedure extends TtbModElements.ModElement {

	public IfHotAnimationItemInInventoryTickProcedure(TtbModElements instance) {
		// The value 396 is handed unchanged to the base ModElement.
		super(instance, 396);

	}

	/**
	 * Maps the block at the position stored on the stack to an "IngotActive" code on the holding
	 * entity. The codes are 1 for plain, 2 for Burn1, 3 or 4 for Burn2 below or at least BurnTime
	 * 15, 5 for Burn3 on the first tick (with a pling) and 6 while it stays, and 0 otherwise.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The checks stop at the first missing key and return before IngotActive is written, so
		// the entity keeps whatever code the last complete call stored.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure IfHotAnimationItemInInventoryTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure IfHotAnimationItemInInventoryTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure IfHotAnimationItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// Each coordinate is read from the stack's tag as a double and cast to int, which
		// truncates toward zero. A stored x of -3.7 becomes -3, not -4. The position is rebuilt
		// from the tag for every test.
		if (IngotIronBlock.block.func_176223_P().func_177230_c() == world
				.func_180495_p(new BlockPos((int) itemstack.func_196082_o().func_74769_h("x"), (int) itemstack.func_196082_o().func_74769_h("y"),
						(int) itemstack.func_196082_o().func_74769_h("z")))
				.func_177230_c()) {
			entity.getPersistentData().func_74780_a("IngotActive", 1);
		} else if (IngotIronBurn1Block.block.func_176223_P().func_177230_c() == world
				.func_180495_p(new BlockPos((int) itemstack.func_196082_o().func_74769_h("x"), (int) itemstack.func_196082_o().func_74769_h("y"),
						(int) itemstack.func_196082_o().func_74769_h("z")))
				.func_177230_c()) {
			entity.getPersistentData().func_74780_a("IngotActive", 2);
		} else if (IngotIronBurn2Block.block.func_176223_P().func_177230_c() == world
				.func_180495_p(new BlockPos((int) itemstack.func_196082_o().func_74769_h("x"), (int) itemstack.func_196082_o().func_74769_h("y"),
						(int) itemstack.func_196082_o().func_74769_h("z")))
				.func_177230_c() && 15 > new Object() {
					// Returns -1 when there is no tile entity at the position. Since -1 is below
					// 15, a Burn2 block without one yields 3.
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(
						new BlockPos((int) itemstack.func_196082_o().func_74769_h("x"), (int) itemstack.func_196082_o().func_74769_h("y"),
								(int) itemstack.func_196082_o().func_74769_h("z")),
						"BurnTime")) {
			entity.getPersistentData().func_74780_a("IngotActive", 3);
		} else if (IngotIronBurn2Block.block.func_176223_P().func_177230_c() == world
				.func_180495_p(new BlockPos((int) itemstack.func_196082_o().func_74769_h("x"), (int) itemstack.func_196082_o().func_74769_h("y"),
						(int) itemstack.func_196082_o().func_74769_h("z")))
				.func_177230_c() && 15 <= new Object() {
					// Mirrors the previous test with 15 <= value. A BurnTime of exactly 15 gives
					// 4, while 14.9 gives 3.
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(
						new BlockPos((int) itemstack.func_196082_o().func_74769_h("x"), (int) itemstack.func_196082_o().func_74769_h("y"),
								(int) itemstack.func_196082_o().func_74769_h("z")),
						"BurnTime")) {
			entity.getPersistentData().func_74780_a("IngotActive", 4);
		} else if (entity.getPersistentData().func_74769_h("IngotActive") >= 5 && IngotIronBurn3Block.block.func_176223_P().func_177230_c() == world
				.func_180495_p(new BlockPos((int) itemstack.func_196082_o().func_74769_h("x"), (int) itemstack.func_196082_o().func_74769_h("y"),
						(int) itemstack.func_196082_o().func_74769_h("z")))
				.func_177230_c()) {
			// Reached only when the stored value is already 5 or more and the block is Burn3. The
			// first Burn3 call sets 5, the next moves it to 6, and later calls keep 6 without any
			// sound.
			entity.getPersistentData().func_74780_a("IngotActive", 6);
		} else if (IngotIronBurn3Block.block.func_176223_P().func_177230_c() == world
				.func_180495_p(new BlockPos((int) itemstack.func_196082_o().func_74769_h("x"), (int) itemstack.func_196082_o().func_74769_h("y"),
						(int) itemstack.func_196082_o().func_74769_h("z")))
				.func_177230_c()) {
			// Covers a first Burn3 call, or any Burn3 call after the value fell below 5. For
			// example, a plain block stores 1, and when the block later becomes Burn3 this sets 5
			// and plays the pling again.
			entity.getPersistentData().func_74780_a("IngotActive", 5);
			// The pling plays at the entity's position rather than the block's, with a null
			// player, volume 1 and pitch 1.
			world.func_184148_a((PlayerEntity) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.note_block.pling")), SoundCategory.NEUTRAL, 1, 1);
		} else {
			// Any block other than the four ingot blocks resets the code to 0.
			entity.getPersistentData().func_74780_a("IngotActive", 0);
		}
	}

}
