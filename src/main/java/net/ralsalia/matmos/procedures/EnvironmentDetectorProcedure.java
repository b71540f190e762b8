/*
 * Classifies the player's surroundings at the end of every player tick. It stores the results as
 * flags in the entity's persistent data, where sound procedures such as DesertProcedure and
 * ForestProcedure read them. It derives is_covered from nearby blocks and the Biome_Temper,
 * Biome_Hot and Biome_Cold trio from the biome's m_47554_ value. It then writes Wind, Snow,
 * World_Type, Cave, Surface and Forest. Step order matters: Wind, Snow and Cave use the Surface
 * value left from the previous tick, while Forest, computed last, uses the one just written.
 */
package net.ralsalia.matmos.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EnvironmentDetectorProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		boolean underLeaves = false;
		double yoffset = 0;
		double xoffset = 0;
		double zoffset = 0;
		for (int index0 = 0; index0 < 6; index0++) {
			yoffset = 0;
			for (int index1 = 0; index1 < 6; index1++) {
				// Matching any of the seven listed block types sets underLeaves, and a later
				// sample that matches nothing never clears it.
				if (world.m_8055_(BlockPos.m_274561_((x + xoffset), (y + yoffset), (z + zoffset))).m_60734_() == Blocks.f_50050_
						|| (world.m_8055_(BlockPos.m_274561_((x + xoffset), (y + yoffset), (z + zoffset))).m_60734_() == Blocks.f_50051_
								|| (world.m_8055_(BlockPos.m_274561_((x + xoffset), (y + yoffset), (z + zoffset))).m_60734_() == Blocks.f_50052_
										|| (world.m_8055_(BlockPos.m_274561_((x + xoffset), (y + yoffset), (z + zoffset))).m_60734_() == Blocks.f_50053_
												|| (world.m_8055_(BlockPos.m_274561_((x + xoffset), (y + yoffset), (z + zoffset))).m_60734_() == Blocks.f_220838_
														|| (world.m_8055_(BlockPos.m_274561_((x + xoffset), (y + yoffset), (z + zoffset))).m_60734_() == Blocks.f_50054_
																|| world.m_8055_(BlockPos.m_274561_((x + xoffset), (y + yoffset), (z + zoffset))).m_60734_() == Blocks.f_50055_)))))) {
					underLeaves = true;
				}
				// yoffset resets to 0 at the start of each outer pass and rises by 1 after each
				// sample, so the samples run from the player's y up to y + 5.
				yoffset = yoffset + 1;
			}

		}
		// is_covered is stored as false when underLeaves is set or m_46861_ holds at the player's
		// position, and true only when neither check passes.
		if (underLeaves || world.m_46861_(BlockPos.m_274561_(x, y, z))) {
			entity.getPersistentData().m_128379_("is_covered", (false));
		} else {
			entity.getPersistentData().m_128379_("is_covered", (true));
		}

		// The m_47554_ value is scaled by 100 and split into three bands: above 50 and below 130
		// is temperate, 130 or more is hot, and 50 or less is cold. For example, 0.8 gives 80 and
		// sets Biome_Temper, while 2.0 gives 200 and sets Biome_Hot. Each band sets its own flag
		// true and the other two false.
		if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100 > 50
				&& world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100 < 130) {
			entity.getPersistentData().m_128379_("Biome_Temper", (true));
			entity.getPersistentData().m_128379_("Biome_Hot", (false));
			entity.getPersistentData().m_128379_("Biome_Cold", (false));
		} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100 >= 130) {
			entity.getPersistentData().m_128379_("Biome_Temper", (false));
			entity.getPersistentData().m_128379_("Biome_Hot", (true));
			entity.getPersistentData().m_128379_("Biome_Cold", (false));
		} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100 <= 50) {
			entity.getPersistentData().m_128379_("Biome_Temper", (false));
			entity.getPersistentData().m_128379_("Biome_Hot", (false));
			entity.getPersistentData().m_128379_("Biome_Cold", (true));
		}

		// Surface is read here from the previous tick. It is recomputed only further down, so Wind,
		// Snow and Cave lag one tick behind it.
		if (!entity.getPersistentData().m_128471_("Surface")) {
			entity.getPersistentData().m_128347_("Wind", 0);
		}
		// Wind codes: when m_6533_ is false, Wind is 1 on the surface at or below y 130 and 2
		// otherwise. When m_6533_ is true, Wind is 2 above y 130 and 3 at or below it. Example:
		// m_6533_ false, Surface true and y 64 give 1, the value DesertProcedure and Forest need.
		if ((world.m_6106_().m_6533_() == false)) {
			if ((entity.getPersistentData().m_128471_("Surface")) && entity.m_20186_() <= 130) {
				entity.getPersistentData().m_128347_("Wind", (1));
			} else {
				entity.getPersistentData().m_128347_("Wind", (2));
			}
		} else {
			if (entity.m_20186_() > 130) {
				entity.getPersistentData().m_128347_("Wind", (2));
			} else {
				entity.getPersistentData().m_128347_("Wind", (3));
			}
		}
		// Snow is rewritten only while Surface is true; below the surface it keeps whatever it
		// held when the player was last on it.
		if (entity.getPersistentData().m_128471_("Surface")) {
			if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100 <= 50
					&& (world.m_6106_().m_6533_() == true)) {
				// This branch needs the cold band and m_6533_ true. Within it, Snow is set by one
				// of the four named biomes or by a height above 150.
				if ((world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("snowy_slopes"))
						|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("snowy_beach"))
								|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("snowy_plains"))
										|| world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("snowy_taiga")))))) {
					entity.getPersistentData().m_128379_("Snow", (true));
				} else {
					if (entity.m_20186_() > 150) {
						entity.getPersistentData().m_128379_("Snow", (true));
					} else {
						entity.getPersistentData().m_128379_("Snow", (false));
					}
				}
			} else {
				entity.getPersistentData().m_128379_("Snow", (false));
			}
		}
		// The dimension key comes from the Level itself, from m_6018_ for a WorldGenLevel, and
		// otherwise defaults to Level.f_46428_, so any other accessor counts as World_Type 1.
		if ((world instanceof Level _level ? _level.m_46472_() : world instanceof WorldGenLevel _worldGenLevel ? _worldGenLevel.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_) {
			entity.getPersistentData().m_128347_("World_Type", (1));
		} else {
			// A key that matches none of the three constants leaves World_Type at its previous
			// value.
			if ((world instanceof Level _level ? _level.m_46472_() : world instanceof WorldGenLevel _worldGenLevel ? _worldGenLevel.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46429_) {
				entity.getPersistentData().m_128347_("World_Type", (2));
			} else {
				if ((world instanceof Level _level ? _level.m_46472_() : world instanceof WorldGenLevel _worldGenLevel ? _worldGenLevel.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46430_) {
					entity.getPersistentData().m_128347_("World_Type", (3));
				}
			}
		}
		// Cave is set only when the player is covered, m_46803_ at their position is under 5, and
		// the previous tick's Surface is false. Then y above 0 gives 1 and y at or below 0 gives
		// 2. Every other case gives 0.
		if (entity.getPersistentData().m_128471_("is_covered") == true && world.m_46803_(BlockPos.m_274561_(x, y, z)) < 5
				&& !entity.getPersistentData().m_128471_("Surface")) {
			if (entity.m_20186_() > 0) {
				entity.getPersistentData().m_128347_("Cave", 1);
			} else if (entity.m_20186_() <= 0) {
				entity.getPersistentData().m_128347_("Cave", 2);
			} else {
				entity.getPersistentData().m_128347_("Cave", 0);
			}
		} else {
			entity.getPersistentData().m_128347_("Cave", 0);
		}
		// The column is the one the player stands in: x = -0.5 samples column -1.
		if (entity.m_20186_() >= world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z))) {
			entity.getPersistentData().m_128379_("Surface", (true));
		} else {
			entity.getPersistentData().m_128379_("Surface", (false));
		}

		// Forest needs Wind 1, the temperate band, no cover and the Surface value just computed
		// this tick. Only then is the biome compared against the twelve names below, and failing
		// the outer test sets Forest to false.
		if ((entity.getPersistentData().m_128459_("Wind") == 1
				&& (entity.getPersistentData().m_128471_("Biome_Temper") == true && (entity.getPersistentData().m_128471_("is_covered") == false)))
				&& entity.getPersistentData().m_128471_("Surface") == true) {
			if ((world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("birch_forest"))
					|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("crimson_forest"))
							|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("dark_forest"))
									|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("flower_forest"))
											|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("forest"))
													|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("old_growth_birch_forest"))
															|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("warped_forest"))
																	|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("windswept_forest"))
																			|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("old_growth_pine_taiga"))
																					|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("old_growth_spruce_taiga"))
																							|| (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("river"))
																									|| world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("taiga")))))))))))))) {
				entity.getPersistentData().m_128379_("Forest", (true));
			} else {
				entity.getPersistentData().m_128379_("Forest", (false));
			}
		} else {
			entity.getPersistentData().m_128379_("Forest", (false));
		}
	}
}
