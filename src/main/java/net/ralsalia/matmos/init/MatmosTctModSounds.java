package net.ralsalia.matmos.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// This class defines and registers all custom sound events for the Matmos TCT mod.
public class MatmosTctModSounds {
	/**
	 * Registry for all sound events.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "matmos_tct");
	/**
	 * Sound: biome.plain.night.cricket
	 */
	public static final RegistryObject<SoundEvent> BIOME_PLAIN_NIGHT_CRICKET = REGISTRY.register("biome.plain.night.cricket", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "biome.plain.night.cricket")));
	/**
	 * Sound: biome.plain.day.bird
	 */
	public static final RegistryObject<SoundEvent> BIOME_PLAIN_DAY_BIRD = REGISTRY.register("biome.plain.day.bird", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "biome.plain.day.bird")));
	/**
	 * Sound: weather.wind.wind
	 */
	public static final RegistryObject<SoundEvent> WEATHER_WIND_WIND = REGISTRY.register("weather.wind.wind", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "weather.wind.wind")));
	/**
	 * Sound: weather.wind.snowwind
	 */
	public static final RegistryObject<SoundEvent> WEATHER_WIND_SNOWWIND = REGISTRY.register("weather.wind.snowwind", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "weather.wind.snowwind")));
	/**
	 * Sound: weather.wind.og.wind
	 */
	public static final RegistryObject<SoundEvent> WEATHER_WIND_OG_WIND = REGISTRY.register("weather.wind.og.wind", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "weather.wind.og.wind")));
	/**
	 * Sound: weather.wind.og.strongwind
	 */
	public static final RegistryObject<SoundEvent> WEATHER_WIND_OG_STRONGWIND = REGISTRY.register("weather.wind.og.strongwind", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "weather.wind.og.strongwind")));
	/**
	 * Sound: inventory.generic
	 */
	public static final RegistryObject<SoundEvent> INVENTORY_GENERIC = REGISTRY.register("inventory.generic", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "inventory.generic")));
	/**
	 * Sound: inventory.utility
	 */
	public static final RegistryObject<SoundEvent> INVENTORY_UTILITY = REGISTRY.register("inventory.utility", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "inventory.utility")));
	/**
	 * Sound: inventory.sword
	 */
	public static final RegistryObject<SoundEvent> INVENTORY_SWORD = REGISTRY.register("inventory.sword", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "inventory.sword")));
	/**
	 * Sound: inventory.food
	 */
	public static final RegistryObject<SoundEvent> INVENTORY_FOOD = REGISTRY.register("inventory.food", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "inventory.food")));
	/**
	 * Sound: inventory.bow
	 */
	public static final RegistryObject<SoundEvent> INVENTORY_BOW = REGISTRY.register("inventory.bow", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "inventory.bow")));
	/**
	 * Sound: inventory.largeitem
	 */
	public static final RegistryObject<SoundEvent> INVENTORY_LARGEITEM = REGISTRY.register("inventory.largeitem", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "inventory.largeitem")));
	/**
	 * Sound: inventory.backpack
	 */
	public static final RegistryObject<SoundEvent> INVENTORY_BACKPACK = REGISTRY.register("inventory.backpack", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "inventory.backpack")));
	/**
	 * Sound: biome.jungle.day.ambiant
	 */
	public static final RegistryObject<SoundEvent> BIOME_JUNGLE_DAY_AMBIANT = REGISTRY.register("biome.jungle.day.ambiant", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "biome.jungle.day.ambiant")));
	/**
	 * Sound: biome.jungle.night.ambiant
	 */
	public static final RegistryObject<SoundEvent> BIOME_JUNGLE_NIGHT_AMBIANT = REGISTRY.register("biome.jungle.night.ambiant", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "biome.jungle.night.ambiant")));
	/**
	 * Sound: biome.desert.day.ambiant
	 */
	public static final RegistryObject<SoundEvent> BIOME_DESERT_DAY_AMBIANT = REGISTRY.register("biome.desert.day.ambiant", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "biome.desert.day.ambiant")));
	/**
	 * Sound: cave.ambiant
	 */
	public static final RegistryObject<SoundEvent> CAVE_AMBIANT = REGISTRY.register("cave.ambiant", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "cave.ambiant")));
	/**
	 * Sound: cave.darkambiant
	 */
	public static final RegistryObject<SoundEvent> CAVE_DARKAMBIANT = REGISTRY.register("cave.darkambiant", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "cave.darkambiant")));
	/**
	 * Sound: weather.thunder
	 */
	public static final RegistryObject<SoundEvent> WEATHER_THUNDER = REGISTRY.register("weather.thunder", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "weather.thunder")));
	/**
	 * Sound: weather.wind
	 */
	public static final RegistryObject<SoundEvent> WEATHER_WIND = REGISTRY.register("weather.wind", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "weather.wind")));
	/**
	 * Sound: weather.strongwind
	 */
	public static final RegistryObject<SoundEvent> WEATHER_STRONGWIND = REGISTRY.register("weather.strongwind", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "weather.strongwind")));
	/**
	 * Sound: weather.interiorwind
	 */
	public static final RegistryObject<SoundEvent> WEATHER_INTERIORWIND = REGISTRY.register("weather.interiorwind", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "weather.interiorwind")));
	/**
	 * Sound: block.water.waterfall
	 */
	public static final RegistryObject<SoundEvent> BLOCK_WATER_WATERFALL = REGISTRY.register("block.water.waterfall", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "block.water.waterfall")));
	/**
	 * Sound: biome.nether.moan
	 */
	public static final RegistryObject<SoundEvent> BIOME_NETHER_MOAN = REGISTRY.register("biome.nether.moan", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "biome.nether.moan")));
	/**
	 * Sound: biome.nether.ambiant
	 */
	public static final RegistryObject<SoundEvent> BIOME_NETHER_AMBIANT = REGISTRY.register("biome.nether.ambiant", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "biome.nether.ambiant")));
	/**
	 * Sound: player.speedwind
	 */
	public static final RegistryObject<SoundEvent> PLAYER_SPEEDWIND = REGISTRY.register("player.speedwind", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "player.speedwind")));
	/**
	 * Sound: block.water.waterstill
	 */
	public static final RegistryObject<SoundEvent> BLOCK_WATER_WATERSTILL = REGISTRY.register("block.water.waterstill", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "block.water.waterstill")));
	/**
	 * Sound: music.jungle
	 */
	public static final RegistryObject<SoundEvent> MUSIC_JUNGLE = REGISTRY.register("music.jungle", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "music.jungle")));
	/**
	 * Sound: music.desertvillage
	 */
	public static final RegistryObject<SoundEvent> MUSIC_DESERTVILLAGE = REGISTRY.register("music.desertvillage", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "music.desertvillage")));
	/**
	 * Sound: music.desert
	 */
	public static final RegistryObject<SoundEvent> MUSIC_DESERT = REGISTRY.register("music.desert", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "music.desert")));
	/**
	 * Sound: music.end
	 */
	public static final RegistryObject<SoundEvent> MUSIC_END = REGISTRY.register("music.end", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "music.end")));
	/**
	 * Sound: music.badlands
	 */
	public static final RegistryObject<SoundEvent> MUSIC_BADLANDS = REGISTRY.register("music.badlands", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "music.badlands")));
	/**
	 * Sound: music.nether
	 */
	public static final RegistryObject<SoundEvent> MUSIC_NETHER = REGISTRY.register("music.nether", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "music.nether")));
	/**
	 * Sound: player.fallingwater
	 */
	public static final RegistryObject<SoundEvent> PLAYER_FALLINGWATER = REGISTRY.register("player.fallingwater", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "player.fallingwater")));
	/**
	 * Sound: player.fallingwater2
	 */
	public static final RegistryObject<SoundEvent> PLAYER_FALLINGWATER2 = REGISTRY.register("player.fallingwater2", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "player.fallingwater2")));
	/**
	 * Sound: biome.forest.night.ambiant
	 */
	public static final RegistryObject<SoundEvent> BIOME_FOREST_NIGHT_AMBIANT = REGISTRY.register("biome.forest.night.ambiant", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "biome.forest.night.ambiant")));
	/**
	 * Sound: biome.desert.night.ambiant
	 */
	public static final RegistryObject<SoundEvent> BIOME_DESERT_NIGHT_AMBIANT = REGISTRY.register("biome.desert.night.ambiant", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "biome.desert.night.ambiant")));
	/**
	 * Sound: biome.forest.day.bird
	 */
	public static final RegistryObject<SoundEvent> BIOME_FOREST_DAY_BIRD = REGISTRY.register("biome.forest.day.bird", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "biome.forest.day.bird")));
	/**
	 * Sound: wind.tree
	 */
	public static final RegistryObject<SoundEvent> WIND_TREE = REGISTRY.register("wind.tree", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "wind.tree")));
	/**
	 * Sound: wind.rain
	 */
	public static final RegistryObject<SoundEvent> WIND_RAIN = REGISTRY.register("wind.rain", () -> SoundEvent.m_262824_(new ResourceLocation("matmos_tct", "wind.rain")));


}
