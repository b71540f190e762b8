package net.ralsalia.matmos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GUIentityProcedure {
	/**
	 * The entity the settings screen previews: the first player of the world, or null when it has none.
	 */
	public static Entity execute(LevelAccessor world) {
		if (world.m_6907_().isEmpty()) {
			return null;
		}
		return world.m_6907_().get(0);
	}
}
