/*
 * Toggles an entity's WindSettings player variable and marks the capability for syncing after each
 * change.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class WindSettingsProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The read falls back to a fresh default object, but both writes use ifPresent, so an
        // entity without the capability is left unchanged.
        if ((entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES, null).orElseGet(MatmosTctModVariables.PlayerVariables::new)).WindSettings == true) {
            entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
                capability.WindSettings = false;
                // Without markSyncDirty the new value may not be sent on, so WindReturnProcedure
                // and WindProcedure could see the old flag elsewhere.
                capability.markSyncDirty();
            });
        } else {
            entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
                capability.WindSettings = true;
                capability.markSyncDirty();
            });
        }
    }
}
