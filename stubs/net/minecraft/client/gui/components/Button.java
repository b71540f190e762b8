// Stand-in for the host (Minecraft 1.20.1): a button with its text, bounds and action.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	private final Component message;
	private final OnPress onPress;
	private final int x, y, width, height;

	private Button(Component message, OnPress onPress, int x, int y, int width, int height) {
		this.message = message;
		this.onPress = onPress;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	public void m_5691_() {
		onPress.onPress(this);
	}

	public boolean isMouseOver(double mouseX, double mouseY) {
		// The game's widget also requires being active and visible.
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void render(GuiGraphics guiGraphics) {
		guiGraphics.print("button \"" + message.getString() + "\" " + width + "x" + height, x, y);
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		/**
		 * Width and height start at 0 here; the game's builder starts at 150 by 20.
		 */
		private int x, y, width, height;

		private Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder m_252987_(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Button m_253136_() {
			return new Button(message, onPress, x, y, width, height);
		}
	}
}
