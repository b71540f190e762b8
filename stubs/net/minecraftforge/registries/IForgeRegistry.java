// Stand-in for the host (Forge): a registry of values by id.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
	T getValue(ResourceLocation key);

	Set<ResourceLocation> getKeys();

	void register(ResourceLocation key, T value);
}
