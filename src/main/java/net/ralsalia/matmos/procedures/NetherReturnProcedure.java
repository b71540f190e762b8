/*
 * Returns the entity's NetherSettings capability flag as the text true or false, or an empty
 * string for a null entity.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class NetherReturnProcedure {
   public static String execute(Entity entity) {
      return entity == null ? "" : "" + (entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES)
         .orElseGet(MatmosTctModVariables.PlayerVariables::new)).NetherSettings;
   }
}
