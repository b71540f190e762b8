/*
 * Passes a fixed web address to Util.m_137581_().m_137646_, but only when world.m_5776_() returns
 * true.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.Util;
import net.minecraft.world.level.LevelAccessor;

public class MatmosWebProcedure {
   public static void execute(LevelAccessor world) {
      if (world.m_5776_()) {
         Util.m_137581_().m_137646_("https://www.curseforge.com/minecraft/mc-mods/matmos-2");
      }
   }
}
