// Stand-in for the host (Minecraft 1.20.1): the entity preview, printed instead of drawn.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		guiGraphics.print("entity " + entity.getClass().getSimpleName() + " scale " + scale, x, y);
	}
}
