/*
 * Flips the player's CaveSettings flag and marks the capability for syncing. The read falls back
 * to a fresh PlayerVariables, but both writes go through ifPresent, so a player without the
 * capability stays unchanged.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class CaveSettingsProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		if (entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).orElseGet(MatmosTctModVariables.PlayerVariables::new).CaveSettings == true) {
			entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.CaveSettings = false;
				capability.markSyncDirty();
			});
		} else {
			entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.CaveSettings = true;
				capability.markSyncDirty();
			});
		}
	}
}
