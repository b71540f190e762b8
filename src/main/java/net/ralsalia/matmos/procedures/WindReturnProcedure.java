/*
 * Returns an entity's WindSettings flag as text, or an empty string for a null entity.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class WindReturnProcedure {

    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // Concatenating with "" turns the flag into its string form; a missing capability reports
        // the default PlayerVariables value.
        return "" + (entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES, null).orElseGet(MatmosTctModVariables.PlayerVariables::new)).WindSettings;
    }
}
