// Stand-in for the host (Minecraft 1.20.1): the server's level of a world.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level implements WorldGenLevel {
	public ServerLevel(LevelData data) {
		super(data, false);
	}

	public ServerLevel m_6018_() {
		return this;
	}
}
