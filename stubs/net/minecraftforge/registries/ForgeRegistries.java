// Stand-in for the host (Forge): the registries the mod fills.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;

/**
 * Both start empty, without the game's own sounds and menus.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new Registry<>();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new Registry<>();

	private static class Registry<T> implements IForgeRegistry<T> {
		private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

		public T getValue(ResourceLocation key) {
			return values.get(key);
		}

		public Set<ResourceLocation> getKeys() {
			return values.keySet();
		}

		public void register(ResourceLocation key, T value) {
			values.put(key, value);
		}
	}
}
