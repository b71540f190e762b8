/*
 * Turns the player's CaveSettings flag into the text "true" or "false". A null entity gives "",
 * and a missing capability reads a fresh PlayerVariables.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class CaveReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		return "" + entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES).orElseGet(MatmosTctModVariables.PlayerVariables::new).CaveSettings;
	}
}
