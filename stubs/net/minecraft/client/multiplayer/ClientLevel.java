// Stand-in for the host (Minecraft 1.20.1): the client's level of a world.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	public ClientLevel(LevelData data) {
		super(data, true);
	}
}
