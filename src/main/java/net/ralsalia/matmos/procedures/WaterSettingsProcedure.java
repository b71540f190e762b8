/*
 * Flips the WaterSettings flag in the entity's PLAYER_VARIABLES capability and calls markSyncDirty
 * after the write. A null entity is ignored.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class WaterSettingsProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         // The read falls back to a new PlayerVariables, but both writes go through ifPresent, so
         // an entity without the capability is left unchanged.
         if ((entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES)
            .orElseGet(MatmosTctModVariables.PlayerVariables::new)).WaterSettings) {
            entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
               capability.WaterSettings = false;
               capability.markSyncDirty();
            });
         } else {
            entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
               capability.WaterSettings = true;
               capability.markSyncDirty();
            });
         }
      }
   }
}
