/*
 * Checks the environment flags that appear in the client player's persistent data, read through
 * flags(). Each case joins a fresh world with a biome name, temperature and standing height,
 * alters weather, blocks or dimension, ticks, then asserts the biome class, cover, surface, wind,
 * world type, cave and snow values.
 */
package net.ralsalia.matmos;

import static net.ralsalia.matmos.Host.flags;
import static net.ralsalia.matmos.Host.join;
import static net.ralsalia.matmos.Host.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import standin.StandInHost;

class EnvironmentTest {
	@Test
	void temperateSurface() throws Exception {
		join("plains", 0.8f, 65);
		StandInHost.tick(2);
		assertTrue(flags().m_128471_("Biome_Temper"));
		assertFalse(flags().m_128471_("Biome_Hot") || flags().m_128471_("Biome_Cold") || flags().m_128471_("is_covered") || flags().m_128471_("Forest"));
		assertTrue(flags().m_128471_("Surface"));
		// Clear weather gives Wind 1; once raining is set, one more tick raises it to 3.
		assertEquals(1, flags().m_128459_("Wind"));
		assertEquals(1, flags().m_128459_("World_Type"));
		assertEquals(0, flags().m_128459_("Cave"));
		world().raining = true;
		StandInHost.tick(1);
		assertEquals(3, flags().m_128459_("Wind"));
		// Standing at x -0.5 puts the player in the block column beside the stone pillar at x 0, y
		// 65 to 70, and Surface stays true.
		join("plains", 0.8f, 65).setPos(-0.5, 65, 0.5);
		world().fill(0, 65, 0, 0, 70, 0, Blocks.f_50069_);
		StandInHost.tick(2);
		assertTrue(flags().m_128471_("Surface"));
	}

	@Test
	void hotAndForestBiomes() throws Exception {
		join("desert", 2.0f, 65);
		StandInHost.tick(2);
		assertTrue(flags().m_128471_("Biome_Hot"));
		assertFalse(flags().m_128471_("Biome_Temper") || flags().m_128471_("Biome_Cold"));
		join("forest", 0.7f, 65);
		StandInHost.tick(2);
		assertTrue(flags().m_128471_("Forest"));
	}

	@Test
	void coldBiomeInRainSnowsAboveY150OrInASnowyBiome() throws Exception {
		// Temperature 0.2 is flagged cold; in rain at y 160 it snows with Wind 2, while at y 65 it
		// does not.
		join("windswept_hills", 0.2f, 160);
		world().raining = true;
		StandInHost.tick(2);
		assertTrue(flags().m_128471_("Biome_Cold"));
		assertTrue(flags().m_128471_("Snow"));
		assertEquals(2, flags().m_128459_("Wind"));
		join("windswept_hills", 0.2f, 65);
		world().raining = true;
		StandInHost.tick(2);
		assertFalse(flags().m_128471_("Snow"));
		join("snowy_plains", 0.0f, 65);
		world().raining = true;
		StandInHost.tick(2);
		assertTrue(flags().m_128471_("Snow"));
	}

	@Test
	void underAStoneRoofIsCoveredAndACave() throws Exception {
		join("plains", 0.8f, 65);
		// A 5x5 stone layer at y 68 sits three blocks above the feet at 65; underground at y -10,
		// the same kind of roof at -7 gives Cave 2 instead of 1.
		world().fill(-2, 68, -2, 2, 68, 2, Blocks.f_50069_);
		StandInHost.tick(2);
		assertTrue(flags().m_128471_("is_covered"));
		assertFalse(flags().m_128471_("Surface"));
		assertEquals(1, flags().m_128459_("Cave"));
		join("plains", 0.8f, -10);
		world().fill(-2, -7, -2, 2, -7, 2, Blocks.f_50069_);
		StandInHost.tick(2);
		assertEquals(2, flags().m_128459_("Cave"));
	}

	@Test
	void underTreeLeavesIsNotCoveredAndOnTheSurface() throws Exception {
		join("plains", 0.8f, 65);
		// A three-layer or a one-layer roof of Blocks.f_50050_, of the same 5x5 size, leaves
		// is_covered false, unlike stone.
		world().fill(-2, 68, -2, 2, 70, 2, Blocks.f_50050_);
		StandInHost.tick(2);
		assertFalse(flags().m_128471_("is_covered"));
		assertTrue(flags().m_128471_("Surface"));
		join("plains", 0.8f, 65);
		world().fill(-2, 68, -2, 2, 68, 2, Blocks.f_50050_);
		StandInHost.tick(2);
		assertFalse(flags().m_128471_("is_covered"));
	}

	@Test
	void dimensionSetsTheWorldType() throws Exception {
		join("nether_wastes", 2.0f, 65);
		// World_Type is 1 after a plain join, 2 under Level.f_46429_ and 3 under Level.f_46430_,
		// each read one tick after the change.
		world().dimension = Level.f_46429_;
		StandInHost.tick(1);
		assertEquals(2, flags().m_128459_("World_Type"));
		world().dimension = Level.f_46430_;
		StandInHost.tick(1);
		assertEquals(3, flags().m_128459_("World_Type"));
	}
}
