/*
 * Calls the toggle and return procedures directly on entities, with no screen or network: one
 * toggle reads false, a second restores true, a null entity reads as an empty string, and an
 * Entity that is not a player stays at true.
 */
package net.ralsalia.matmos;

import static net.ralsalia.matmos.Host.join;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.procedures.CaveReturnProcedure;
import net.ralsalia.matmos.procedures.CaveSettingsProcedure;
import net.ralsalia.matmos.procedures.WaterReturnProcedure;
import net.ralsalia.matmos.procedures.WaterSettingsProcedure;
import standin.StandInHost;

class SettingsTest {
	@Test
	void toggleFlipsAPlayersSettingAndReturnReportsIt() throws Exception {
		join("plains", 0.8f, 65);
		Entity player = StandInHost.player;
		CaveSettingsProcedure.execute(player);
		WaterSettingsProcedure.execute(player);
		assertEquals("false", CaveReturnProcedure.execute(player));
		assertEquals("false", WaterReturnProcedure.execute(player));
		CaveSettingsProcedure.execute(player);
		assertEquals("true", CaveReturnProcedure.execute(player));
		assertEquals("", CaveReturnProcedure.execute(null));
	}

	@Test
	void toggleLeavesAnEntityWithoutTheCapabilityUnchanged() throws Exception {
		join("plains", 0.8f, 65);
		// A bare Entity gets no provider, since onAttachCapabilities attaches one only to players.
		Entity entity = new Entity(StandInHost.player.m_9236_());
		WaterSettingsProcedure.execute(entity);
		assertEquals("true", WaterReturnProcedure.execute(entity));
	}
}
