/*
 * Plays randomly chosen wind, rain-wind and snow-wind ambient sounds around an entity, but only
 * while the entity's WindSettings player variable is true. All decisions come from values in the
 * entity's persistent data: "Biome_Temper", a "World_Type" of 1 and standing at or above the
 * heightmap column gate the wind sounds, and the "Wind" level of 1, 2 or 3 picks which sound and
 * with what odds. Snow wind has its own roll outside that gate. Every sound has a covered variant,
 * chosen by "is_covered", that passes smaller float arguments. The method keeps no state and only
 * reads the entity's data; WindSettingsProcedure flips the flag checked here.
 */
package net.ralsalia.matmos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralsalia.matmos.network.MatmosTctModVariables;

public class WindProcedure {

    /**
     * The coordinates are the centre of every sound position; only x and z are scattered, y is
     * passed through unchanged, and x and z are floored to pick the heightmap column.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns before any capability or persistent-data read, so nothing plays.
        if (entity == null)
            return;
        // When the entity has no player-variables capability, a fresh PlayerVariables object
        // stands in, so its default WindSettings value decides whether anything plays.
        if ((entity.getCapability(MatmosTctModVariables.PLAYER_VARIABLES, null).orElseGet(MatmosTctModVariables.PlayerVariables::new)).WindSettings == true) {
            // only while the entity stands at or above the surface
            if (entity.getPersistentData().m_128471_("Biome_Temper") && entity.m_20186_() >= world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)) && entity.getPersistentData().m_128459_("World_Type") == 1) {
                // "Wind" is compared exactly to 1, 2 and 3 in three separate blocks, and the
                // stored value does not change between them, so at most one wind block can fire
                // per call; any other value, such as 0 or 4, plays no wind sound. Each block rolls
                // its own Math.random, so level 1 passes about one call in five.
                if (entity.getPersistentData().m_128459_("Wind") == 1 && Math.random() < 0.2) {
                    if (entity.getPersistentData().m_128471_("is_covered")) {
                        {
                            // If the accessor is not a Level, _level stays null and the sound is
                            // skipped silently.
                            Level _level = world instanceof Level _lev ? _lev : null;
                            if (world.m_5776_() && _level != null) {
                                if (!_level.m_5776_()) {
                                    // The offsets scatter the sound over a box: a random draw of 0
                                    // gives x - 5 and z - 10, a draw of 0.5 gives x + 0.5 and z +
                                    // 1, and a draw near 1 gives just under x + 6 and z + 12. The
                                    // x and z offsets use separate draws.
                                    _level.m_5594_(null, BlockPos.m_274561_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.tree")), SoundSource.AMBIENT, 0.5f, 0.7f);
                                } else {
                                    // This branch draws fresh offsets over the same ranges, so its
                                    // position is independent of the one computed in the other
                                    // branch.
                                    _level.m_7785_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10,
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.tree")), SoundSource.AMBIENT, 0.5f, 0.7f, false);
                                }
                            }
                        }
                    } else {
                        {
                            Level _level = world instanceof Level _lev ? _lev : null;
                            if (world.m_5776_() && _level != null) {
                                if (!_level.m_5776_()) {
                                    // The open-air variant passes 1 and 1 where the covered one
                                    // passes 0.5 and 0.7, so coverage halves the first float.
                                    _level.m_5594_(null, BlockPos.m_274561_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.tree")), SoundSource.AMBIENT, 1, 1);
                                } else {
                                    _level.m_7785_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10,
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.tree")), SoundSource.AMBIENT, 1, 1, false);
                                }
                            }
                        }
                    }
                }
                // Levels 2 and 3 both use the "wind.rain" sound with the same 0.9 chance; they
                // differ only in the floats, with level 3 passing twice the first float of level 2
                // (0.1 against 0.05 covered, 0.2 against 0.1 open) and the same second float.
                if (entity.getPersistentData().m_128459_("Wind") == 2 && Math.random() < 0.9) {
                    if (entity.getPersistentData().m_128471_("is_covered")) {
                        {
                            Level _level = world instanceof Level _lev ? _lev : null;
                            if (world.m_5776_() && _level != null) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, BlockPos.m_274561_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.rain")), SoundSource.AMBIENT, 0.05f, 0.8f);
                                } else {
                                    _level.m_7785_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10,
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.rain")), SoundSource.AMBIENT, 0.05f, 0.8f, false);
                                }
                            }
                        }
                    } else {
                        {
                            Level _level = world instanceof Level _lev ? _lev : null;
                            if (world.m_5776_() && _level != null) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, BlockPos.m_274561_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.rain")), SoundSource.AMBIENT, 0.1f, 1);
                                } else {
                                    _level.m_7785_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10,
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.rain")), SoundSource.AMBIENT, 0.1f, 1, false);
                                }
                            }
                        }
                    }
                }
                // Same structure as level 2, so a change to the sound name or chance usually has
                // to be made in both blocks.
                if (entity.getPersistentData().m_128459_("Wind") == 3 && Math.random() < 0.9) {
                    if (entity.getPersistentData().m_128471_("is_covered")) {
                        {
                            Level _level = world instanceof Level _lev ? _lev : null;
                            if (world.m_5776_() && _level != null) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, BlockPos.m_274561_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.rain")), SoundSource.AMBIENT, 0.1f, 0.8f);
                                } else {
                                    _level.m_7785_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10,
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.rain")), SoundSource.AMBIENT, 0.1f, 0.8f, false);
                                }
                            }
                        }
                    } else {
                        {
                            Level _level = world instanceof Level _lev ? _lev : null;
                            if (world.m_5776_() && _level != null) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, BlockPos.m_274561_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.rain")), SoundSource.AMBIENT, 0.2f, 1);
                                } else {
                                    _level.m_7785_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10,
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:wind.rain")), SoundSource.AMBIENT, 0.2f, 1, false);
                                }
                            }
                        }
                    }
                }
            }
            // This check sits outside the surface, "Biome_Temper" and "World_Type" gate, so snow
            // wind can play underground or in another world type, and it can fire in the same call
            // as a wind sound because it has its own 50% roll.
            if (entity.getPersistentData().m_128471_("Snow") && Math.random() < 0.5) {
                // Covered snow wind passes 0.2 and 0.85 against 0.3 and 1 in the open.
                if (entity.getPersistentData().m_128471_("is_covered")) {
                    {
                        Level _level = world instanceof Level _lev ? _lev : null;
                        if (world.m_5776_() && _level != null) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, BlockPos.m_274561_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:weather.wind.snowwind")), SoundSource.AMBIENT, 0.2f, 0.85f);
                            } else {
                                _level.m_7785_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10,
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:weather.wind.snowwind")), SoundSource.AMBIENT, 0.2f, 0.85f, false);
                            }
                        }
                    }
                } else {
                    {
                        Level _level = world instanceof Level _lev ? _lev : null;
                        if (world.m_5776_() && _level != null) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, BlockPos.m_274561_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:weather.wind.snowwind")), SoundSource.AMBIENT, 0.3f, 1);
                            } else {
                                _level.m_7785_(x + Math.random() * 11 - 5, y, z + Math.random() * 22 - 10,
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("matmos_tct:weather.wind.snowwind")), SoundSource.AMBIENT, 0.3f, 1, false);
                            }
                        }
                    }
                }
            }
        }
    }
}
