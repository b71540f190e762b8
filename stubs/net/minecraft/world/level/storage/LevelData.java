// Stand-in for the host (Minecraft 1.20.1): the data of one world, which its server and client levels share:
// blocks by position (air elsewhere), one biome, day time, rain and dimension.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public class LevelData {
	public final Holder<Biome> biome;
	public ResourceKey<Level> dimension = Level.f_46428_;
	public long dayTime;
	public boolean raining;
	private final Map<BlockPos, Block> blocks = new HashMap<>();

	public LevelData(String biome, float temperature) {
		this.biome = new Holder.Reference<>(new ResourceLocation(biome), new Biome(temperature));
	}

	public boolean m_6533_() {
		return raining;
	}

	public Block block(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_);
	}

	public void fill(int x1, int y1, int z1, int x2, int y2, int z2, Block block) {
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					blocks.put(new BlockPos(x, y, z), block);
	}

	/** The first free y above the column's top block of that kind. */
	public int height(Heightmap.Types type, int x, int z) {
		int height = -64;
		for (Map.Entry<BlockPos, Block> entry : blocks.entrySet()) {
			BlockPos pos = entry.getKey();
			Block block = entry.getValue();
			if (pos.m_123341_() == x && pos.m_123343_() == z && block != Blocks.f_50016_ && !(block.leaves && type == Heightmap.Types.MOTION_BLOCKING_NO_LEAVES))
				height = Math.max(height, pos.m_123342_() + 1);
		}
		return height;
	}
}
