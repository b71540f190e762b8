/*
 * Flips the MusicSettings flag in the entity's PLAYER_VARIABLES capability and calls markSyncDirty
 * after the write. A null entity is ignored.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class MusicSettingsProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         // The read falls back to a new PlayerVariables, but both writes go through ifPresent, so
         // an entity without the capability is left unchanged.
         if ((entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES)
            .orElseGet(MatmosTctModVariables.PlayerVariables::new)).MusicSettings) {
            entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
               capability.MusicSettings = false;
               capability.markSyncDirty();
            });
         } else {
            entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
               capability.MusicSettings = true;
               capability.markSyncDirty();
            });
         }
      }
   }
}
