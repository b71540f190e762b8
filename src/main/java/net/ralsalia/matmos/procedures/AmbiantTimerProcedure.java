/*
 * Drives each player's periodic ambient sounds. At the end of every player tick it counts down
 * four timers stored as doubles in the entity's persistent data. When a timer runs out, it refills
 * it with a random delay and calls that timer's sound procedures. AmbiantTimer triggers the plain,
 * desert, nether and speed-wind procedures together, while WindTimer, ForestTimer and JungleTimer
 * each trigger one procedure. Those procedures read flags such as Wind, Forest and is_covered,
 * which EnvironmentDetectorProcedure writes into the same persistent data.
 */
package net.ralsalia.matmos.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AmbiantTimerProcedure {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase passes, so each player tick advances every timer by one step, not
		// two.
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
		// Each timer counts down once per tick; when it runs out it is reset to a random delay and its sounds are played
		if (!entity.m_20069_()) {
			// The refill comes before the decrement, so a new delay loses a tick at once. Drawing
			// 50 leaves 49, which reaches 0 forty-nine ticks later, and the sounds fire again on
			// the fiftieth tick.
			if (entity.getPersistentData().m_128459_("AmbiantTimer") <= 0) {
				entity.getPersistentData().m_128347_("AmbiantTimer", Mth.m_216271_(RandomSource.m_216327_(), 30, 80));
				PlainProcedure.execute(world, x, y, z, entity);
				DesertProcedure.execute(world, x, y, z, entity);
				NetherAmbiantProcedure.execute(world, x, y, z, entity);
				SpeedWindProcedure.execute(world, x, y, z, entity);
			}
			if (entity.getPersistentData().m_128459_("AmbiantTimer") >= 0) {
				entity.getPersistentData().m_128347_("AmbiantTimer", (entity.getPersistentData().m_128459_("AmbiantTimer") - 1));
			}
			if (entity.getPersistentData().m_128459_("WindTimer") <= 0) {
				// WindTimer draws from 30 to 160 and ForestTimer and JungleTimer from 30 to 130,
				// so these average longer gaps than the 30 to 80 used for AmbiantTimer.
				entity.getPersistentData().m_128347_("WindTimer", Mth.m_216271_(RandomSource.m_216327_(), 30, 160));
				WindProcedure.execute(world, x, y, z, entity);
			}
			if (entity.getPersistentData().m_128459_("WindTimer") >= 0) {
				entity.getPersistentData().m_128347_("WindTimer", (entity.getPersistentData().m_128459_("WindTimer") - 1));
			}
			if (entity.getPersistentData().m_128459_("ForestTimer") <= 0) {
				entity.getPersistentData().m_128347_("ForestTimer", Mth.m_216271_(RandomSource.m_216327_(), 30, 130));
				ForestProcedure.execute(world, x, y, z, entity);
			}
			if (entity.getPersistentData().m_128459_("ForestTimer") >= 0) {
				entity.getPersistentData().m_128347_("ForestTimer", (entity.getPersistentData().m_128459_("ForestTimer") - 1));
			}
			if (entity.getPersistentData().m_128459_("JungleTimer") <= 0) {
				entity.getPersistentData().m_128347_("JungleTimer", Mth.m_216271_(RandomSource.m_216327_(), 30, 130));
				JungleProcedure.execute(world, x, y, z, entity);
			}
			if (entity.getPersistentData().m_128459_("JungleTimer") >= 0) {
				entity.getPersistentData().m_128347_("JungleTimer", (entity.getPersistentData().m_128459_("JungleTimer") - 1));
			}
		}
	}
}
