/*
 * Plays a desert ambient sound near the player on about a tenth of calls. It needs Wind 1,
 * World_Type 1, Biome_Hot set and is_covered clear, as written by EnvironmentDetectorProcedure.
 * The day or night sound is chosen from m_8044_. The sound is placed at the player's height,
 * offset in x and z by random amounts between -10 and 10, with volume 2 and pitch 1.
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

public class DesertProcedure {
	/**
	 * AmbiantTimerProcedure calls this only when AmbiantTimer runs out, so the 10% roll happens
	 * once per refill, not once per tick.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null) {
			return;
		}

		if (entity.getPersistentData().m_128459_("Wind") == 1 && (entity.getPersistentData().m_128459_("World_Type") == 1

				&& (entity.getPersistentData().m_128471_("Biome_Hot") == true) && (entity.getPersistentData().m_128471_("is_covered") == false))

				&& Math.random() < 0.1) {

			// The day sound plays when m_8044_ modulo 24000 is from 0 to 13000 inclusive. Any other
			// value, including negatives, plays the night sound.
			if (world.m_8044_() % 24000 >= 0 && world.m_8044_() % 24000 <= 13000) {

				// Example: an m_8044_ of 30000 leaves 6000 and picks the day sound, 37000 leaves
				// 13000 and is still day, and 37001 gives the night sound.
				if (world.m_5776_() && world instanceof Level level) {
					if (!level.m_5776_()) {
						level.m_5594_(null,
								BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10), (y),
										z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.desert.day.ambiant")), SoundSource.AMBIENT, 2f, 1);
					} else {
						// The x and z offsets are drawn separately, so the sound can come from any
						// side of the player, but always at the player's own y.
						level.m_7785_((x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)), (y),
								(z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.desert.day.ambiant")), SoundSource.AMBIENT, 2f, 1, false);
					}
				}
			} else {
				if (world.m_5776_() && world instanceof Level level) {
					if (!level.m_5776_()) {
						level.m_5594_(null,
								BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10), (y),
										z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.desert.night.ambiant")), SoundSource.AMBIENT, 2f, 1);
					} else {
						level.m_7785_((x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)), (y),
								(z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.desert.night.ambiant")), SoundSource.AMBIENT, 2f, 1, false);
					}
				}
			}
		}
	}
}
