/*
 * Collects which sound ids play on the client over long runs of ticks through Host.sounds, which
 * also asserts that the server's sound list is empty and strips the matmos_tct: prefix. Each case
 * joins anew, then sets the time, weather, dimension, water, motion, blocks or a setting before
 * the run.
 */
package net.ralsalia.matmos;

import static net.ralsalia.matmos.Host.join;
import static net.ralsalia.matmos.Host.sounds;
import static net.ralsalia.matmos.Host.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.ralsalia.matmos.procedures.NetherSettingsProcedure;
import net.ralsalia.matmos.procedures.WindSettingsProcedure;
import standin.StandInHost;

/**
 * The ambient timers through the player's ticks; each run is long enough that a missed roll is negligible. A
 * setting is flipped on the server, which sends it to the client.
 */
class SoundsTest {
	@Test
	void plainBirdsByDayCricketsByNightNothingWhenCoveredOrInWater() throws Exception {
		join("plains", 0.8f, 65);
		assertTrue(sounds(3000).contains("biome.plain.day.bird"));
		join("plains", 0.8f, 65);
		// A day is 24000 ticks, so dayTime 18000 is night and 25000 lands on day again, at the
		// same time of day as the join's 1000.
		world().dayTime = 18000;
		assertTrue(sounds(3000).contains("biome.plain.night.cricket"));
		join("plains", 0.8f, 65);
		world().dayTime = 25000;
		assertTrue(sounds(3000).contains("biome.plain.day.bird"));
		join("plains", 0.8f, 65);
		world().fill(-2, 68, -2, 2, 68, 2, Blocks.f_50069_);
		// The 5x5 stone roof at y 68 stops the birds, and standing in water stops every sound.
		assertFalse(sounds(3000).contains("biome.plain.day.bird"));
		join("plains", 0.8f, 65).setInWater(true);
		assertEquals(Set.of(), sounds(3000));
	}

	@Test
	void desertByDayAndByNight() throws Exception {
		join("desert", 2.0f, 65);
		// The desert expects exactly one sound and gets a longer run of 15000 ticks.
		assertEquals(Set.of("biome.desert.day.ambiant"), sounds(15000));
		join("desert", 2.0f, 65);
		world().dayTime = 18000;
		assertEquals(Set.of("biome.desert.night.ambiant"), sounds(15000));
		join("desert", 2.0f, 65);
		world().dayTime = 25000;
		assertEquals(Set.of("biome.desert.day.ambiant"), sounds(15000));
	}

	@Test
	void netherAmbienceOnlyWithNetherSettings() throws Exception {
		join("nether_wastes", 2.0f, 65);
		world().dimension = Level.f_46429_;
		assertEquals(Set.of("biome.nether.moan", "cave.darkambiant", "cave.ambiant"), sounds(3000));
		join("nether_wastes", 2.0f, 65);
		// The flip is made on the server and reaches the client through the sync message; with it
		// off, the same dimension yields no sound at all.
		NetherSettingsProcedure.execute(StandInHost.player);
		world().dimension = Level.f_46429_;
		assertEquals(Set.of(), sounds(3000));
	}

	@Test
	void speedWindOnlyWhenFasterThanABlockATick() throws Exception {
		// At 0.9 blocks a tick the player is under the threshold; (1.1, 0, 0.1) has a length of
		// about 1.105, just over 1.
		join("desert", 2.0f, 65).setDeltaMovement(new Vec3(0.9, 0, 0));
		assertFalse(sounds(500).contains("player.speedwind"));
		join("desert", 2.0f, 65).setDeltaMovement(new Vec3(1.1, 0, 0.1));
		assertTrue(sounds(500).contains("player.speedwind"));
	}

	@Test
	void windTreeRainAndSnowOnlyWithWindSettings() throws Exception {
		join("plains", 0.8f, 65);
		assertTrue(sounds(8000).contains("wind.tree"));
		join("plains", 0.8f, 65).setPos(-0.5, 65, 0.5);
		world().fill(0, 65, 0, 0, 70, 0, Blocks.f_50069_);
		// The stone column beside the player does not stop wind.tree, matching the Surface check
		// in EnvironmentTest.
		assertTrue(sounds(8000).contains("wind.tree"));
		join("plains", 0.8f, 65);
		world().raining = true;
		// Rain in plains gives only wind.rain, and cold rain at y 160 gives only
		// weather.wind.snowwind; flipping WindSettings leaves nothing.
		assertEquals(Set.of("wind.rain"), sounds(3000));
		join("windswept_hills", 0.2f, 160);
		world().raining = true;
		assertEquals(Set.of("weather.wind.snowwind"), sounds(3000));
		join("plains", 0.8f, 65);
		world().raining = true;
		WindSettingsProcedure.execute(StandInHost.player);
		assertEquals(Set.of(), sounds(3000));
	}

	@Test
	void forestBirdsByDayAmbienceByNight() throws Exception {
		join("forest", 0.7f, 65);
		Set<String> day = sounds(3000);
		assertTrue(day.contains("biome.forest.day.bird"));
		assertFalse(day.contains("biome.plain.day.bird"));
		join("forest", 0.7f, 65);
		world().dayTime = 18000;
		// Night ambience in the forest gets a longer run of 25000 ticks.
		assertTrue(sounds(25000).contains("biome.forest.night.ambiant"));
		join("forest", 0.7f, 65);
		world().dayTime = 25000;
		assertTrue(sounds(3000).contains("biome.forest.day.bird"));
	}

	@Test
	void jungleByDayAndByNight() throws Exception {
		join("jungle", 0.95f, 65);
		assertTrue(sounds(3000).contains("biome.jungle.day.ambiant"));
		join("jungle", 0.95f, 65);
		world().dayTime = 18000;
		Set<String> night = sounds(3000);
		assertTrue(night.contains("biome.jungle.night.ambiant"));
		// At night only the night ambience may play, not the day one.
		assertFalse(night.contains("biome.jungle.day.ambiant"));
		join("jungle", 0.95f, 65);
		world().dayTime = 25000;
		assertTrue(sounds(3000).contains("biome.jungle.day.ambiant"));
	}
}
