/*
 * Places one of three blocks above a given position, chosen by the item the entity holds, and then
 * takes one of that item from a player. executeProcedure pulls entity, x, y, z and world from the
 * map. It then tests IronPlateItem, GoldPlateItem and GemItem in that order. The first match for
 * which world.func_175623_d holds at (x, y + 1, z) sets IngotIronBlock, IngotGoldBlock or
 * GemIngotBlock there and plays a sound. With no match, or a failed position check, the world is
 * left as it was.
 */
package net.nordavo.procedures;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.nordavo.TtbModElements;
import net.nordavo.block.GemIngotBlock;
import net.nordavo.block.IngotGoldBlock;
import net.nordavo.block.IngotIronBlock;
import net.nordavo.item.GemItem;
import net.nordavo.item.GoldPlateItem;
import net.nordavo.item.IronPlateItem;

@TtbModElements.ModElement.Tag
public class BlackSmitHfurnaceLitOnBlockRightClickedProcedure extends TtbModElements.ModElement {

	public BlackSmitHfurnaceLitOnBlockRightClickedProcedure(TtbModElements instance) {
		super(instance, 373);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each of the five keys is checked before any cast. A missing key prints to stderr and
		// returns with nothing changed.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlackSmitHfurnaceLitOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BlackSmitHfurnaceLitOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BlackSmitHfurnaceLitOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BlackSmitHfurnaceLitOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BlackSmitHfurnaceLitOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// These casts unbox Object to int, so the map must hold Integer values; a Long or Double
		// would throw ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A non-living entity yields ItemStack.field_190927_a in place of a held stack. The new
		// ItemStack is built only to read its item back with func_77973_b, and == compares item
		// references, so the held stack's count does not matter.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(IronPlateItem.item, 1).func_77973_b()
				&& world.func_175623_d(new BlockPos(x, (y + 1), z))) {
			world.func_180501_a(new BlockPos(x, (y + 1), z), IngotIronBlock.block.func_176223_P(), 3);
			// The sound plays at the integer coordinates of the clicked block, not at the block
			// placed above it, and both float arguments are 0.2.
			world.func_184148_a((PlayerEntity) null, x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")),
					SoundCategory.NEUTRAL, 0.2f, 0.2f);
			// Only players give anything up: func_195408_a receives a predicate matching
			// IronPlateItem and a count of 1. Other living entities trigger the placement without
			// losing an item.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> {
					return new ItemStack(IronPlateItem.item, 1).func_77973_b() == p.func_77973_b();
				}, 1);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
				GoldPlateItem.item, 1).func_77973_b() && world.func_175623_d(new BlockPos(x, (y + 1), z))) {
			world.func_180501_a(new BlockPos(x, (y + 1), z), IngotGoldBlock.block.func_176223_P(), 3);
			world.func_184148_a((PlayerEntity) null, x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")),
					SoundCategory.NEUTRAL, 0.2f, 0.2f);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> {
					return new ItemStack(GoldPlateItem.item, 1).func_77973_b() == p.func_77973_b();
				}, 1);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
				GemItem.item, 1).func_77973_b() && world.func_175623_d(new BlockPos(x, (y + 1), z))) {
			world.func_180501_a(new BlockPos(x, (y + 1), z), GemIngotBlock.block.func_176223_P(), 3);
			// Unlike the two branches above, this branch uses "block.metal.place" rather than
			// "block.anvil.place".
			world.func_184148_a((PlayerEntity) null, x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.place")),
					SoundCategory.NEUTRAL, 0.2f, 0.2f);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> {
					return new ItemStack(GemItem.item, 1).func_77973_b() == p.func_77973_b();
				}, 1);
		}
	}
}
