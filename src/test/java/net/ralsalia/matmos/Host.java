package net.ralsalia.matmos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.LevelData;
import standin.StandInHost;

/** Test helper: the mod loaded as the example launcher loads it, and its one player joined to a world. */
class Host {
	/** Joins a world of that biome, by day, standing on grass at y. */
	static LocalPlayer join(String biome, float temperature, double y) throws Exception {
		StandInHost.load("net.ralsalia.matmos");
		LevelData world = new LevelData(biome, temperature);
		world.dayTime = 1000;
		world.fill(-2, (int) y - 1, -2, 2, (int) y - 1, 2, Blocks.f_50440_);
		StandInHost.join(world, 0.5, y, 0.5, null);
		return Minecraft.m_91087_().f_91074_;
	}

	static LevelData world() {
		return Minecraft.m_91087_().f_91073_.m_6106_();
	}

	static CompoundTag flags() {
		return Minecraft.m_91087_().f_91074_.getPersistentData();
	}

	/** Ticks, then gives the ids of the sounds played on the client; none play on the server. */
	static Set<String> sounds(int ticks) {
		StandInHost.tick(ticks);
		assertEquals(List.of(), StandInHost.player.m_9236_().sounds);
		return Minecraft.m_91087_().f_91073_.sounds.stream().map(sound -> sound.id().replace("matmos_tct:", "")).collect(Collectors.toSet());
	}
}
