/*
 * open() joins a plains world and runs /matmos, then takes the screen the client shows. draw()
 * renders it into a GuiGraphics whose drawn list records one line per text, button, image or
 * entity. Positions are checked relative to the screen's left and top, and clicks are sent at
 * those coordinates.
 */
package net.ralsalia.matmos;

import static net.ralsalia.matmos.Host.join;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.ralsalia.matmos.client.gui.GUIMatmosSettingsScreen;
import net.ralsalia.matmos.procedures.InventoryReturnProcedure;
import net.ralsalia.matmos.procedures.MusicReturnProcedure;
import net.ralsalia.matmos.procedures.NetherReturnProcedure;
import net.ralsalia.matmos.procedures.WindReturnProcedure;
import standin.StandInHost;

/** The settings screen as a player opens it with /matmos. */
class SettingsScreenTest {
	static GUIMatmosSettingsScreen open() throws Exception {
		join("plains", 0.8f, 65);
		StandInHost.runCommand("matmos");
		return (GUIMatmosSettingsScreen) Minecraft.m_91087_().f_91080_;
	}

	static List<String> draw(GUIMatmosSettingsScreen screen) {
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	@Test
	void showsLabelsStatusTextsImagesAndThePlayer() throws Exception {
		GUIMatmosSettingsScreen screen = open();
		List<String> drawn = draw(screen);
		int left = screen.f_97735_, top = screen.f_97736_;
		for (String label : List.of("MATMOS", "The TCT", "V7.0", "To change the volume, go to the sound options", "and change the ambient and players sliders.",
				"Adds a sound engine that detects in", "which biome, outside, in a house or", "on top of a cliff, to adapt the sounds."))
			assertTrue(drawn.stream().anyMatch(line -> line.startsWith("text \"" + label + "\"")), label);
		// Four status texts share x left+91 at y offsets 78, 101, 123 and 146, and each reads true
		// for a new player.
		for (int y : new int[] { 78, 101, 123, 146 })
			assertTrue(drawn.contains("text \"true\" at " + (left + 91) + "," + (top + y)));
		assertTrue(drawn.contains("button \"Music\" 101x20 at " + (left + 23) + "," + (top + 74)));
		// The 400x230 background starts at left-112, top-34, outside the screen's own box; the
		// player preview is drawn at scale 100.
		assertTrue(drawn.contains("image matmos_tct:textures/screens/guimenu.png 400x230 at " + (left - 112) + "," + (top - 34)));
		assertTrue(drawn.contains("entity LocalPlayer scale 100 at " + (left - 52) + "," + (top + 143)));
	}

	@Test
	void eachToggleFlipsItsSettingOnBothSidesAndItsStatusText() throws Exception {
		GUIMatmosSettingsScreen screen = open();
		int left = screen.f_97735_, top = screen.f_97736_;
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		List<java.util.function.Function<Entity, String>> settings = List.of(MusicReturnProcedure::execute, WindReturnProcedure::execute, NetherReturnProcedure::execute, InventoryReturnProcedure::execute);
		// Button tops at 74, 96, 119 and 141 pair with the status texts at 78, 101, 123 and 146;
		// each click, at left+30 and 10 below a button's top, so top+84 for Music, falls inside
		// its 101x20 area.
		int[] buttons = { 74, 96, 119, 141 }, texts = { 78, 101, 123, 146 };
		for (int i = 0; i < 4; i++) {
			screen.m_6375_(left + 30, top + buttons[i] + 10, 0);
			assertEquals("false", settings.get(i).apply(client));
			assertEquals("false", settings.get(i).apply(StandInHost.player));
			// Only the clicked setting flips, on both sides, while the later ones still read true.
			assertTrue(draw(screen).contains("text \"false\" at " + (left + 91) + "," + (top + texts[i])));
			for (int j = i + 1; j < 4; j++)
				assertEquals("true", settings.get(j).apply(client));
		}
	}

	@Test
	void escapeAndTheFirstLeaveButtonClose() throws Exception {
		// Key code 256 is Escape in GLFW; the screen reports the key handled, and the client then
		// has no screen.
		assertTrue(open().m_7933_(256, 0, 0));
		assertNull(Minecraft.m_91087_().f_91080_);
		GUIMatmosSettingsScreen screen = open();
		// The first leave button is at left-100, top+170; after it, the server player's f_36096_
		// is null too.
		screen.m_6375_(screen.f_97735_ - 100, screen.f_97736_ + 170, 0);
		assertNull(Minecraft.m_91087_().f_91080_);
		assertNull(StandInHost.player.f_36096_);
	}

	@Test
	void theSecondLeaveButtonOpensTheWebPage() throws Exception {
		GUIMatmosSettingsScreen screen = open();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is swapped only around the click and restored in finally, so a failing click
		// cannot leave later output captured.
		System.setOut(new PrintStream(printed));
		try {
			screen.m_6375_(screen.f_97735_ - 40, screen.f_97736_ + 170, 0);
		} finally {
			System.setOut(out);
		}
		// Only the prefix is asserted, not the address.
		assertTrue(printed.toString().startsWith("browser: open https://"));
	}
}
