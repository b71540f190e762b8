/*
 * Binds GUIMatmosSettingsScreen to the GUI_MATMOS_SETTINGS menu type on the client only. It also
 * declares the ScreenAccessor callback that the screen implements.
 */
package net.ralsalia.matmos.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.ralsalia.matmos.client.gui.GUIMatmosSettingsScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MatmosTctModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the registration to the main thread instead of running it on the
		// thread that delivers the setup event.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(MatmosTctModMenus.GUI_MATMOS_SETTINGS.get(), GUIMatmosSettingsScreen::new);
		});
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
