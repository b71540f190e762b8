/*
 * Creates the menu-type register for the matmos_tct namespace; the mod constructor attaches it to
 * the mod bus, and GUI_MATMOS_SETTINGS.get() can succeed only after that.
 */
package net.ralsalia.matmos.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralsalia.matmos.world.inventory.GUIMatmosSettingsMenu;

// This class defines and registers the menu type of the settings screen.
public class MatmosTctModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "matmos_tct");
	/**
	 * IForgeMenuType.create lets the client factory receive the extra-data buffer.
	 */
	public static final RegistryObject<MenuType<GUIMatmosSettingsMenu>> GUI_MATMOS_SETTINGS = REGISTRY.register("gui_matmos_settings", () -> IForgeMenuType.create(GUIMatmosSettingsMenu::new));
}
