/*
 * Registers /matmos on the game event bus. Running it opens the settings menu for the executing
 * player through NetworkHooks, with that player's block position, which reaches the client as
 * extra data.
 */
package net.ralsalia.matmos.command;

import io.netty.buffer.Unpooled;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.ralsalia.matmos.world.inventory.GUIMatmosSettingsMenu;

/**
 * /matmos, open to every player: opens the settings screen for the player who runs it, at its block position.
 */
@Mod.EventBusSubscriber
public class MatmosCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("matmos").executes(arguments -> {
			ServerPlayer player = arguments.getSource().m_81375_();
			BlockPos pos = player.m_20183_();
			// The same pos is given to openScreen, which sends it to the client, and is written
			// into the server's own buffer below, so the menus on both sides read one position.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("GUIMatmosSettings");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new GUIMatmosSettingsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
			// Brigadier takes 0 as the command's result.
			return 0;
		}));
	}
}
