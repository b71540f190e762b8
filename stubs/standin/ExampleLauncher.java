// Example launcher for the stand-in host: loads the mod, lets one player stand on a grass plain by day, ticks it
// so that the mod's sounds print, then opens the settings screen with /matmos, prints it, clicks Music and prints
// it again.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.LevelData;

public class ExampleLauncher {
	public static void main(String[] args) throws Exception {
		StandInHost.load("net.ralsalia.matmos");
		LevelData world = new LevelData("plains", 0.8f);
		world.dayTime = 1000;
		world.fill(-16, 64, -16, 16, 64, 16, Blocks.f_50440_);
		StandInHost.join(world, 0.5, 65, 0.5, null);
		StandInHost.tick(400);
		StandInHost.runCommand("matmos");
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_;
		System.out.println("screen: " + screen.getClass().getSimpleName());
		screen.m_88315_(new GuiGraphics(), 0, 0, 0);
		System.out.println("click: Music");
		screen.m_6375_(screen.f_97735_ + 24, screen.f_97736_ + 75, 0);
		screen.m_88315_(new GuiGraphics(), 0, 0, 0);
	}
}
