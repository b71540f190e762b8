/*
 * Plays forest ambience around the player whenever ForestTimer runs out, provided the Forest flag
 * set by EnvironmentDetectorProcedure is true. In the day part of the cycle, a bird call plays on
 * about 70% of calls. Otherwise a night ambient sound plays on about 10%. Either sound is placed
 * at the player's height, offset in x and z by random amounts between -10 and 10, with volume 3
 * and pitch 1.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ForestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		if (entity.getPersistentData().m_128471_("Forest")) {
			// Day here ends at 12000, earlier than DesertProcedure's 13000. Values from 12001 to
			// 13000 give forest night sounds but desert day sounds; for example, 36500 leaves
			// 12500, which is night for this procedure.
			if (world.m_8044_() % 24000 >= 0 && world.m_8044_() % 24000 <= 12000) {
				if (Math.random() < 0.7 && (world.m_5776_() && world instanceof Level level)) {
					if (!level.m_5776_()) {
						// The offsets here come from m_216263_, where DesertProcedure uses
						// m_216271_.
						level.m_5594_(null,
								BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), -10, 10), (y),
										z + Mth.m_216263_(RandomSource.m_216327_(), -10, 10)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.forest.day.bird")), SoundSource.AMBIENT, 3f, 1);
					} else {
						level.m_7785_(x + Mth.m_216263_(RandomSource.m_216327_(), -10, 10), (y),
								(z + Mth.m_216263_(RandomSource.m_216327_(), -10, 10)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.forest.day.bird")), SoundSource.AMBIENT, 3f, 1, false);
					}
				}
			} else {
				// The night roll is 0.1 against 0.7 for day, so night forest sounds are far
				// sparser per ForestTimer refill.
				if (Math.random() < 0.1 && (world.m_5776_() && world instanceof Level level)) {
					if (!level.m_5776_()) {
						level.m_5594_(null,
								BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), -10, 10), (y),
										z + Mth.m_216263_(RandomSource.m_216327_(), -10, 10)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.forest.night.ambiant")), SoundSource.AMBIENT, 3f, 1);
					} else {
						level.m_7785_(x + Mth.m_216263_(RandomSource.m_216327_(), -10, 10), (y),
								(z + Mth.m_216263_(RandomSource.m_216327_(), -10, 10)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.forest.night.ambiant")), SoundSource.AMBIENT, 3f, 1, false);
					}
				}
			}
		}
	}
}
