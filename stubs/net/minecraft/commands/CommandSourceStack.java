// Stand-in for the host (Minecraft 1.20.1): who runs a command.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
	private final ServerPlayer player;

	public CommandSourceStack(ServerPlayer player) {
		this.player = player;
	}

	public ServerPlayer m_81375_() {
		return player;
	}
}
