/*
 * Follows the settings capability between StandInHost.player on the server and the client player,
 * across ticks, across a fresh join from saved data and across a respawn.
 */
package net.ralsalia.matmos;

import static net.ralsalia.matmos.Host.join;
import static net.ralsalia.matmos.Host.world;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.ralsalia.matmos.procedures.MusicReturnProcedure;
import net.ralsalia.matmos.procedures.MusicSettingsProcedure;
import net.ralsalia.matmos.procedures.WaterReturnProcedure;
import net.ralsalia.matmos.procedures.WaterSettingsProcedure;
import standin.StandInHost;

class PlayerVariablesTest {
	@Test
	void aFlipOnTheServerReachesTheClientAfterOneTick() throws Exception {
		join("plains", 0.8f, 65);
		StandInHost.tick(1);
		MusicSettingsProcedure.execute(StandInHost.player);
		// Right after the server-side flip the client still reads true; the false arrives with the
		// end-of-tick send.
		assertEquals("true", MusicReturnProcedure.execute(Minecraft.m_91087_().f_91074_));
		StandInHost.tick(1);
		assertEquals("false", MusicReturnProcedure.execute(Minecraft.m_91087_().f_91074_));
	}

	@Test
	void aSavedSettingComesBackInANewPlayerAndReachesTheClientAtLogin() throws Exception {
		join("plains", 0.8f, 65);
		WaterSettingsProcedure.execute(StandInHost.player);
		// The tag produced from the server player is passed as saved data to a new join, which
		// restores Water as false while the untouched Music stays true.
		CompoundTag saved = StandInHost.player.m_20240_(new CompoundTag());
		StandInHost.join(world(), 0.5, 65, 0.5, saved);
		assertEquals("false", WaterReturnProcedure.execute(StandInHost.player));
		assertEquals("true", MusicReturnProcedure.execute(StandInHost.player));
		StandInHost.tick(1);
		assertEquals("false", WaterReturnProcedure.execute(Minecraft.m_91087_().f_91074_));
	}

	@Test
	void aRespawnedPlayerKeepsItsSettings() throws Exception {
		join("plains", 0.8f, 65);
		StandInHost.tick(1);
		MusicSettingsProcedure.execute(StandInHost.player);
		// respawn() returns the new player, which already reads false before any tick because
		// clonePlayer copied the value.
		assertEquals("false", MusicReturnProcedure.execute(StandInHost.respawn()));
		StandInHost.tick(1);
		assertEquals("false", MusicReturnProcedure.execute(Minecraft.m_91087_().f_91074_));
	}
}
