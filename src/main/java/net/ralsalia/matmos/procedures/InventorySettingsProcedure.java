/*
 * Flips the player's InventorySettings flag and marks the capability for syncing. The read falls
 * back to a fresh PlayerVariables, but both writes use ifPresent, so a player lacking the
 * capability is left unchanged.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class InventorySettingsProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		if (entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).orElseGet(MatmosTctModVariables.PlayerVariables::new).InventorySettings == true) {
			entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.InventorySettings = false;
				capability.markSyncDirty();
			});
		} else {
			entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.InventorySettings = true;
				capability.markSyncDirty();
			});
		}
	}
}
