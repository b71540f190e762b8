// Stand-in for the host (Minecraft 1.20.1): what the mod reads of a level.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;

/**
 * Stands alone here, while Minecraft's LevelAccessor extends parent interfaces that declare these.
 */
public interface LevelAccessor {
	BlockState m_8055_(BlockPos pos);

	boolean m_46861_(BlockPos pos);

	Holder<Biome> m_204166_(BlockPos pos);

	LevelData m_6106_();

	int m_46803_(BlockPos pos);

	int m_6924_(Heightmap.Types type, int x, int z);

	long m_8044_();

	boolean m_5776_();

	List<? extends Player> m_6907_();
}
