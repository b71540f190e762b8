/*
 * Plays a bird sound by day or a cricket sound by night at a random horizontal offset around (x,
 * y, z), within bounds -6 and 6, when the entity's persistent data allows it. The data must hold
 * Wind equal to 1.0, Forest false, Biome_Temper true and is_covered false, after which a 50% roll
 * gates the sound. Unlike the jungle procedure, there is no biome check and no second roll. The
 * day time picks the sound, and m_5776_ of the level picks whether m_5594_ or m_7785_ sends it.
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

public class PlainProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // Returns early on a null entity, because every condition reads its persistent data.
      if (entity == null) {
         return;
      }

      // The 0.5 roll comes last in the && chain, so no random value is drawn unless all four flags
      // pass.
      if (entity.getPersistentData().m_128459_("Wind") == 1.0
         && !entity.getPersistentData().m_128471_("Forest")
         && entity.getPersistentData().m_128471_("Biome_Temper")
         && !entity.getPersistentData().m_128471_("is_covered")
         && Math.random() < 0.5D) {
         // Times of day (day time modulo 24000) from 0 to 12000 inclusive are treated as day. Any other
         // value, including a negative one, plays the night cricket sound.
         if (world.m_8044_() % 24000L >= 0L && world.m_8044_() % 24000L <= 12000L) {
            // Day sounds also need world.m_5776_() to be true. When it is false, nothing plays
            // even after the roll has passed.
            if (world.m_5776_()) {
               if (world instanceof Level level) {
                  if (!level.m_5776_()) {
                     // Each axis offset is drawn separately. For example, from (10.5, 70, -4.5)
                     // with offsets -6 and 2, the target is (4.5, 70, -2.5) before conversion to a
                     // BlockPos.
                     level.m_5594_(
                        null,
                        BlockPos.m_274561_(
                           x + Mth.m_216271_(RandomSource.m_216327_(), -6, 6),
                           y,
                           z + Mth.m_216271_(RandomSource.m_216327_(), -6, 6)
                        ),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.plain.day.bird")),
                        SoundSource.AMBIENT,
                        1.0F,
                        1.0F
                     );
                  } else {
                     // This call takes the offset doubles directly, with volume 1.0, pitch 1.0 and
                     // a final false.
                     level.m_7785_(
                        x + Mth.m_216271_(RandomSource.m_216327_(), -6, 6),
                        y,
                        z + Mth.m_216271_(RandomSource.m_216327_(), -6, 6),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.plain.day.bird")),
                        SoundSource.AMBIENT,
                        1.0F,
                        1.0F,
                        false
                     );
                  }
               }
            }
         } else if (world.m_5776_() && world instanceof Level level) {
            // The night branch mirrors the day branch with the cricket sound location and the same
            // volume, pitch and offset bounds.
            if (!level.m_5776_()) {
               level.m_5594_(
                  null,
                  BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), y, z + Mth.m_216271_(RandomSource.m_216327_(), -6, 6)),
                  ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.plain.night.cricket")),
                  SoundSource.AMBIENT,
                  1.0F,
                  1.0F
               );
            } else {
               level.m_7785_(
                  x + Mth.m_216271_(RandomSource.m_216327_(), -6, 6),
                  y,
                  z + Mth.m_216271_(RandomSource.m_216327_(), -6, 6),
                  ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.plain.night.cricket")),
                  SoundSource.AMBIENT,
                  1.0F,
                  1.0F,
                  false
               );
            }
         }
      }
   }
}
