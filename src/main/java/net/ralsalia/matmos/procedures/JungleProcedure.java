/*
 * Plays a jungle ambient sound at a random horizontal offset around (x, y, z) when the biome at
 * that position matches one of three jungle locations and the entity's persistent data allows it.
 * The data must hold Wind equal to 1.0, Biome_Temper true and is_covered false. After that, a 60%
 * roll gates the sound, the day time picks the day or night sound, and an 80% roll combined with
 * world.m_5776_() gates it again. The sound is sent through either m_5594_ or m_7785_, depending
 * on m_5776_ of the same level.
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

public class JungleProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // A null entity makes the call do nothing, since every condition reads the entity's
      // persistent data.
      if (entity != null) {
         // The biome lookup is repeated for each of the three names and the || stops at the first
         // match. The locations carry no namespace, so they resolve under the default minecraft
         // namespace. The 0.6 roll sits last in the && chain, so no random number is drawn unless
         // the biome and all three flags pass.
         if ((
               world.m_204166_(BlockPos.m_274561_(x, y, z))
                  .m_203373_(new ResourceLocation("bamboo_jungle"))
                  || world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("jungle"))
                  || world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("sparse_jungle"))
            )
            && entity.getPersistentData().m_128459_("Wind") == 1.0
            && entity.getPersistentData().m_128471_("Biome_Temper")
            && !entity.getPersistentData().m_128471_("is_covered")
            && Math.random() < 0.6) {
            // Times of day (day time modulo 24000) from 0 to 12000 inclusive select the day sound. Any
            // other value, including a negative one, selects the night sound.
            if (world.m_8044_() % 24000L >= 0L && world.m_8044_() % 24000L <= 12000L) {
               // The 0.8 roll is drawn before m_5776_ is tested. Together with the 0.6 gate above,
               // a call that passes every flag plays a sound about 0.6 × 0.8 = 48% of the time.
               if (Math.random() < 0.8 && world.m_5776_() && world instanceof Level level) {
                  if (!level.m_5776_()) {
                     // Each axis offset is drawn separately with bounds -10 and 10 and y is
                     // unchanged. For example, offsets 3 and -7 from (100, 64, 200) give (103, 64,
                     // 193) before conversion to a BlockPos.
                     level.m_5594_(
                        null,
                        BlockPos.m_274561_(
                           x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                           y,
                           z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)
                        ),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.jungle.day.ambiant")),
                        SoundSource.AMBIENT,
                        5.0F,
                        1.0F
                     );
                  } else {
                     // This call gets the doubles without a BlockPos, so the fractional part of x
                     // and z is kept, with volume 5.0, pitch 1.0 and a final false.
                     level.m_7785_(
                        x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                        y,
                        z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.jungle.day.ambiant")),
                        SoundSource.AMBIENT,
                        5.0F,
                        1.0F,
                        false
                     );
                  }
               }
            } else if (Math.random() < 0.8 && world.m_5776_() && world instanceof Level level) {
               // The night branch repeats the day branch with the night sound location, including
               // the same 0.8 roll, m_5776_ gate, volume and pitch.
               if (!level.m_5776_()) {
                  level.m_5594_(
                     null,
                     BlockPos.m_274561_(
                        x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10), y, z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)
                     ),
                     ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.jungle.night.ambiant")),
                     SoundSource.AMBIENT,
                     5.0F,
                     1.0F
                  );
               } else {
                  level.m_7785_(
                     x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                     y,
                     z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                     ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.jungle.night.ambiant")),
                     SoundSource.AMBIENT,
                     5.0F,
                     1.0F,
                     false
                  );
               }
            }
         }
      }
   }
}
