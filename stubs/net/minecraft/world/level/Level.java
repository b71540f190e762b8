// Stand-in for the host (Minecraft 1.20.1): one side's view of a world (LevelData). The sky is seen where no
// block stands at or above a position; raw brightness is 15 there, else 0. Each sound played is recorded and printed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = new ResourceKey<>(new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = new ResourceKey<>(new ResourceLocation("the_end"));
	public final List<Sound> sounds = new ArrayList<>();
	private final List<Player> players = new ArrayList<>();
	private final LevelData data;
	private final boolean clientSide;

	protected Level(LevelData data, boolean clientSide) {
		this.data = data;
		this.clientSide = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return data.dimension;
	}

	public BlockState m_8055_(BlockPos pos) {
		return data.block(pos).m_49966_();
	}

	public boolean m_46861_(BlockPos pos) {
		return pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_());
	}

	public Holder<Biome> m_204166_(BlockPos pos) {
		// One biome for every position.
		return data.biome;
	}

	public LevelData m_6106_() {
		return data;
	}

	public int m_46803_(BlockPos pos) {
		// Ignores time of day and block light; the game subtracts the sky darkening, so at night
		// an open spot reads below 15.
		return m_46861_(pos) ? 15 : 0;
	}

	public int m_6924_(Heightmap.Types type, int x, int z) {
		return data.height(type, x, z);
	}

	public long m_8044_() {
		return data.dayTime;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public List<Player> m_6907_() {
		return players;
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Records the block's corner; the game plays at its centre, each coordinate plus 0.5.
		play(new Sound(sound, source, volume, pitch, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Recorded on either side here; in the game only a client level plays a local sound.
		play(new Sound(sound, source, volume, pitch, x, y, z));
	}

	private void play(Sound sound) {
		sounds.add(sound);
		System.out.println((clientSide ? "[client] " : "[server] ") + sound);
	}

	public record Sound(SoundEvent event, SoundSource source, float volume, float pitch, double x, double y, double z) {
		public String id() {
			return event == null ? "null" : event.m_11660_().toString();
		}

		@Override
		public String toString() {
			return String.format("sound %s %s volume %.2f pitch %.2f at %.1f, %.1f, %.1f", id(), source, volume, pitch, x, y, z);
		}
	}
}
