/*
 * Drives the mod through PlayTest's console and checks that it loads and behaves as registered:
 * object holders are filled, creative tabs come in order, and blocks face, shape, drop, turn and
 * animate as expected, while swords show their tier and grant advancements. Each test sends text
 * actions and compares the printed lines. play returns only the lines from its own call, and last
 * returns the final one, but the world keeps its blocks and held items between calls within a
 * test.
 */
package net.nordavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.block.BsPlateSignBlock;
import net.nordavo.block.OakWindowBlock;

class ModLoadingTest extends PlayTest {
	@Test
	void everyObjectHolderIsFilledWithItsRegisteredEntry() throws ReflectiveOperationException {
		int holders = 0;
		// Only the first mod file's scan data is searched, and only annotations of the
		// ObjectHolder type are counted.
		for (ModFileScanData.AnnotationData a : ModList.get().getAllScanData().get(0).getAnnotations())
			if (a.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				// getField finds public fields only, and get(null) reads the field as static, so
				// each holder must be a public static field.
				Object value = Class.forName(a.getClassType().getClassName()).getField(a.getMemberName()).get(null);
				assertNotNull(value, a.getValue() + " in " + a.getClassType().getClassName());
				holders++;
			}
		// Requiring more than 250 holders makes the test fail if the scan finds almost nothing,
		// instead of passing on an empty loop.
		assertTrue(holders > 250, "holders: " + holders);
		// assertSame checks identity, so the holder must be the very object the registry holds,
		// not just an equal one.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ttb:oakwindow")), OakWindowBlock.block);
		assertSame(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("ttb:bsplatesign")), BsPlateSignBlock.tileEntityType);
	}

	@Test
	void tabsAreMadeInSortIdOrderWithTheirIcons() {
		// Each entry reads as "tab: count icon", and the list order is the order the tabs are
		// made.
		assertEquals(List.of("tabdiamondswords: 1 ttb:sword0diamond", "tabgoldenswords: 1 ttb:sword0gold", "tabironswords: 1 ttb:sword0iron",
				"tabbuilding: 1 ttb:oakhayroofc", "tabmiscswords: 1 ttb:salmonsword", "tabmiscs: 1 ttb:pattern01"), play("tabs"));
	}

	@Test
	void aBarFacesAwayFromThePlayerWithItsOwnShape() {
		// The filter keeps only the show lines, dropping whatever the place actions print.
		List<String> shown = play("place ttb:bamboobar 0 64 0 north", "show 0 64 0", "place ttb:bamboobar 0 64 0 south", "show 0 64 0",
				"place ttb:bamboobar 0 64 0 west", "show 0 64 0", "place ttb:bamboobar 0 64 0 east", "show 0 64 0").stream()
				.filter(l -> l.startsWith("0 64 0:")).collect(Collectors.toList());
		// Each bar faces away from the given direction, so north gives facing=south. North and
		// south share a box thin in z (0.40625 to 0.59375, 3/16 thick), and east and west use the
		// same box thin in x.
		assertEquals(List.of("0 64 0: ttb:bamboobar[facing=south] shape box[0.0 0.0 0.40625 -> 1.0 1.0 0.59375] push normal",
				"0 64 0: ttb:bamboobar[facing=north] shape box[0.0 0.0 0.40625 -> 1.0 1.0 0.59375] push normal",
				"0 64 0: ttb:bamboobar[facing=east] shape box[0.40625 0.0 0.0 -> 0.59375 1.0 1.0] push normal",
				"0 64 0: ttb:bamboobar[facing=west] shape box[0.40625 0.0 0.0 -> 0.59375 1.0 1.0] push normal"), shown);
	}

	@Test
	void aLogTakesItsAxisFromTheClickedFace() {
		// The facing follows the last word, not the first: west gives up, south gives east and up
		// gives south.
		assertEquals("block 0 64 0: ttb:oaklog[facing=up]", last("place ttb:oaklog 0 64 0 north west"));
		assertEquals("block 0 64 0: ttb:oaklog[facing=east]", last("place ttb:oaklog 0 64 0 north south"));
		assertEquals("block 0 64 0: ttb:oaklog[facing=south]", last("place ttb:oaklog 0 64 0 north up"));
	}

	@Test
	void dropsFallBackToTheModsOwnChoiceWithoutALootTable() {
		// A double slab drops two items and a single slab drops one. The corner roof
		// (birchhayroofc) drops and picks as the plain roof, and vines drop nothing.
		assertEquals("drops: 2 ttb:oddbricksslab", last("place ttb:oddbricksslab 0 64 0 north type=double", "break 0 64 0"));
		assertEquals("drops: 1 ttb:oddbricksslab", last("place ttb:oddbricksslab 0 64 0 north", "break 0 64 0"));
		assertEquals("drops: 1 ttb:birchhayroof", last("place ttb:birchhayroofc 0 64 0 north", "break 0 64 0"));
		assertEquals("pick: 1 ttb:birchhayroof", last("place ttb:birchhayroofc 0 64 0 north", "pick 0 64 0"));
		assertEquals("drops: nothing", last("place ttb:vines 0 64 0 north", "break 0 64 0"));
	}

	@Test
	void aRoofTurnsAndMirrorsWithAStructure() {
		// The roof placed toward north faces south, so clockwise_90 turns it to west.
		assertEquals("state: ttb:birchhayroof[facing=west]", last("place ttb:birchhayroof 0 64 0 north", "rotate 0 64 0 clockwise_90"));
		// Later actions act on the same block. front_back turns west into east, and left_right
		// then leaves east unchanged.
		assertEquals("state: ttb:birchhayroof[facing=east]", last("mirror 0 64 0 front_back"));
		assertEquals("state: ttb:birchhayroof[facing=east]", last("mirror 0 64 0 left_right"));
	}

	@Test
	void aHayRoofCornerGivesOffSixParticles() {
		List<String> particles = play("place ttb:birchhayroofc 0 64 0 north", "animate 0 64 0").stream().filter(l -> l.startsWith("particle"))
				.collect(Collectors.toList());
		assertEquals(6, particles.size());
		// Each particle sits within 0.05 of the block's centre column (0.45 to 0.55 in x and z)
		// and at 65.15 to 65.25, about 1.2 above the block's base at 64.
		assertTrue(particles.stream().allMatch(l -> l.matches("particle \\S+ at 0\\.(4[5-9]|5[0-5]) 65\\.(1[5-9]|2[0-5]) 0\\.(4[5-9]|5[0-5])")), particles::toString);
	}

	@Test
	void vinesAreALadderThatPistonsBreak() {
		// A thin centred post (0.375 to 0.625) that counts as a ladder and is destroyed when
		// pushed.
		assertEquals("0 64 0: ttb:vines[facing=south] shape box[0.375 0.0 0.375 -> 0.625 1.0 0.625] ladder push destroy",
				last("place ttb:vines 0 64 0 north", "show 0 64 0"));
	}

	@Test
	void aSwordShowsItsTier() {
		assertEquals("1 ttb:sword0iron: max damage 250, damage 0, enchantability 14, mainhand [generic.attackSpeed -2.4, generic.attackDamage 5.0], "
				+ "repair minecraft:iron_ingot", last("hold ttb:sword0iron", "info"));
	}

	@Test
	void holdingAForgedSwordGrantsItsAdvancementOnce() {
		// Over three ticks the advancement line appears exactly once, so holding the sword does
		// not grant it again each tick.
		List<String> lines = play("hold ttb:sword7iron", "tick 3");
		assertEquals(1, lines.stream().filter(l -> l.equals("Steve has made the advancement ttb:ironswordsach")).count(), lines::toString);
		// The fiery gold sword grants no gold advancement, while the plain gold sword does.
		assertTrue(play("hold ttb:sword12goldfiery", "tick").stream().noneMatch(l -> l.contains("goldswordach")));
		assertTrue(play("hold ttb:sword12gold", "tick").contains("Steve has made the advancement ttb:goldswordach"));
	}
}
