package net.ralsalia.matmos.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SpeedWindProcedure {
	/**
	 * Plays the rushing wind at (x, y, z) when the entity moves faster than 1 block a tick, on the client side only.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		if (entity.m_20184_().m_82553_() > 1 && world.m_5776_() && world instanceof Level level) {
			level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:player.speedwind")), SoundSource.AMBIENT, 1, 1, false);
		}
	}
}
