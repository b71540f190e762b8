// Stand-in for the host (Minecraft 1.20.1): draws nothing; records and prints each text, image and widget it
// is asked to draw, with its place on the window.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private int offsetX, offsetY;

	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		print("image " + texture + " " + width + "x" + height, x, y);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		print("text \"" + text + "\"", x, y);
		return x + 6 * text.length();
	}

	public void print(String what, int x, int y) {
		String line = what + " at " + (x + offsetX) + "," + (y + offsetY);
		drawn.add(line);
		System.out.println("  draw " + line);
	}
}
