/*
 * Checks the mod as loaded by StandInHost: it must register exactly 40 sound events in namespace
 * matmos_tct and a settings menu type with a screen bound to it, and sounds.json and the sounds
 * folder must agree with every registered sound. Each test loads the host itself before it reads
 * the Forge registries.
 */
package net.ralsalia.matmos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralsalia.matmos.init.MatmosTctModMenus;
import standin.StandInHost;

class StartTest {
	@Test
	void startRegistersSoundsAndMenuAndBindsTheScreen() throws Exception {
		StandInHost.load("net.ralsalia.matmos");
		// Counts only ids with the matmos_tct prefix, so sounds from other namespaces in the
		// registry do not change the expected 40.
		assertEquals(40, ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(id -> id.toString().startsWith("matmos_tct:")).count());
		// The event stored under an id must report that same id as its location.
		assertEquals(new ResourceLocation("matmos_tct:wind.rain"), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.rain")).m_11660_());
		assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("matmos_tct:gui_matmos_settings")));
		assertNotNull(MenuScreens.getScreenFactory(MatmosTctModMenus.GUI_MATMOS_SETTINGS.get()));
	}

	@Test
	void everyRegisteredSoundHasItsEntryAndFile() throws Exception {
		StandInHost.load("net.ralsalia.matmos");
		JsonObject sounds = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/matmos_tct/sounds.json"))).getAsJsonObject();
		// Walks every registered key, not only the mod's, so every sound in the registry needs an
		// entry in this sounds.json.
		for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.getKeys()) {
			// Takes the first name in the entry's sounds array; a registered path with no entry
			// gives null from getAsJsonObject, and the next call fails with NullPointerException.
			String file = sounds.getAsJsonObject(id.getPath()).getAsJsonArray("sounds").get(0).getAsString();
			assertEquals(id.toString(), file);
			// The name matmos_tct:wind.rain must resolve to assets/matmos_tct/sounds/wind.rain.ogg
			// on the classpath.
			assertNotNull(getClass().getResource("/assets/matmos_tct/sounds/" + id.getPath() + ".ogg"), file);
		}
		// The loop shows each registered path has an entry, and the first test counts 40 of them,
		// so 40 entries leaves none unregistered.
		assertTrue(sounds.size() == 40);
	}
}
