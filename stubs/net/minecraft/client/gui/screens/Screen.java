// Stand-in for the host (Minecraft 1.20.1): a screen with its widgets; a click presses the widget under it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public Minecraft f_96541_;
	public Font f_96547_ = new Font();
	public int f_96543_, f_96544_;
	private final List<Button> widgets = new ArrayList<>();

	/**
	 * The title is dropped here; the game's Screen keeps it.
	 */
	protected Screen(Component title) {
	}

	public void init(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = width;
		f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		for (Button widget : widgets)
			widget.render(guiGraphics);
	}

	public void m_280273_(GuiGraphics guiGraphics) {
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public boolean m_7043_() {
		return true;
	}

	protected <T extends Button> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	/**
	 * Any mouse button presses a widget here; the game's buttons answer only the left one, button
	 * 0.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (Button widget : widgets)
			if (widget.isMouseOver(mouseX, mouseY)) {
				widget.m_5691_();
				return true;
			}
		return false;
	}
}
