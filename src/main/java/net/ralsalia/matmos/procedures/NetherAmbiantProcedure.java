/*
 * Plays one of three Nether or cave ambient sounds at a random horizontal offset around (x, y, z).
 * The entity's NetherSettings capability flag must be on, its persistent World_Type must equal
 * 2.0, and world.m_5776_() must be true. A first 50% roll picks the moan sound; otherwise a second
 * 50% roll picks the dark ambient sound, and if both fail the cave ambient sound plays. Each sound
 * is sent through m_5594_ or m_7785_ according to m_5776_ of the level, with a pitch drawn anew on
 * every call from m_216263_.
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
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class NetherAmbiantProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // A null entity makes the call do nothing.
      if (entity != null) {
         // If the capability is absent, NetherSettings is read from a freshly constructed
         // PlayerVariables, so that class's default decides the outcome. The capability is checked
         // first, so World_Type and m_5776_ are read only when it passes.
         if ((entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES)
                  .orElseGet(MatmosTctModVariables.PlayerVariables::new))
               .NetherSettings
            && entity.getPersistentData().m_128459_("World_Type") == 2.0
            && world.m_5776_()) {
            // The two rolls split passing calls into 0.5 moan, 0.5 × 0.5 = 0.25 dark ambient and
            // the remaining 0.25 cave ambient. Unlike the biome procedures, once the gate passes
            // no branch plays nothing, provided world is a Level.
            if (Math.random() < 0.5) {
               if (world instanceof Level level) {
                  if (!level.m_5776_()) {
                     // The moan plays at volume 0.7, with a pitch from m_216263_ between bounds
                     // 0.9 and 1.0 that is cast to float.
                     level.m_5594_(
                        null,
                        BlockPos.m_274561_(
                           x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                           y,
                           z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)
                        ),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.nether.moan")),
                        SoundSource.AMBIENT,
                        0.7F,
                        (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.0)
                     );
                  } else {
                     level.m_7785_(
                        x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                        y,
                        z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:biome.nether.moan")),
                        SoundSource.AMBIENT,
                        0.7F,
                        (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.0),
                        false
                     );
                  }
               }
            } else if (Math.random() < 0.5) {
               // This Math.random() is a fresh draw, not the first value reused, which is what
               // gives the dark sound its 0.25 share.
               if (world instanceof Level level) {
                  if (!level.m_5776_()) {
                     // The dark ambient sound plays at volume 1.0 with a lower pitch range, bounds
                     // 0.5 and 0.8.
                     level.m_5594_(
                        null,
                        BlockPos.m_274561_(
                           x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                           y,
                           z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)
                        ),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:cave.darkambiant")),
                        SoundSource.AMBIENT,
                        1.0F,
                        (float)Mth.m_216263_(RandomSource.m_216327_(), 0.5, 0.8)
                     );
                  } else {
                     level.m_7785_(
                        x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                        y,
                        z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:cave.darkambiant")),
                        SoundSource.AMBIENT,
                        1.0F,
                        (float)Mth.m_216263_(RandomSource.m_216327_(), 0.5, 0.8),
                        false
                     );
                  }
               }
            } else if (world instanceof Level level) {
               // The fallback cave sound uses SoundSource.NEUTRAL rather than AMBIENT, so it falls
               // under a different sound category from the other two.
               if (!level.m_5776_()) {
                  level.m_5594_(
                     null,
                     BlockPos.m_274561_(
                        x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10), y, z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)
                     ),
                     ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:cave.ambiant")),
                     SoundSource.NEUTRAL,
                     1.0F,
                     (float)Mth.m_216263_(RandomSource.m_216327_(), 0.5, 0.8)
                  );
               } else {
                  // The same pitch range of 0.5 to 0.8 is drawn again here, independently of any
                  // earlier draw.
                  level.m_7785_(
                     x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                     y,
                     z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
                     ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:cave.ambiant")),
                     SoundSource.NEUTRAL,
                     1.0F,
                     (float)Mth.m_216263_(RandomSource.m_216327_(), 0.5, 0.8),
                     false
                  );
               }
            }
         }
      }
   }
}
