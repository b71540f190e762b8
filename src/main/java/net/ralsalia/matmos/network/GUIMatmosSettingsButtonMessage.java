/*
 * Carries a clicked button id and a block position from the settings screen to the server. The
 * buffer constructor and buffer() move the four ints in one order, handler() queues
 * handleButtonAction on the server thread for the sending player, and registerMessage adds the
 * type to the shared channel at common setup.
 */
package net.ralsalia.matmos.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.ralsalia.matmos.MatmosTctMod;
import net.ralsalia.matmos.procedures.InventorySettingsProcedure;
import net.ralsalia.matmos.procedures.MatmosWebProcedure;
import net.ralsalia.matmos.procedures.MusicSettingsProcedure;
import net.ralsalia.matmos.procedures.NetherSettingsProcedure;
import net.ralsalia.matmos.procedures.WindSettingsProcedure;

/**
 * A click on a button of the settings screen, sent to the server, which runs the same action for the sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GUIMatmosSettingsButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer() writes: id, x, y, z; changing the order on one side alone
	 * garbles every field.
	 */
	public GUIMatmosSettingsButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GUIMatmosSettingsButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GUIMatmosSettingsButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GUIMatmosSettingsButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Network handlers run off the main thread, so the action is queued; the sender is looked
		// up when the work runs.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	// 0 to 3 flip a setting; 5 closes the screen; 6 opens the mod's web page.
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Each test is separate, so ids such as 4, 7 or negative ones do nothing, and no branch
		// uses x, y or z.
		if (buttonID == 0) {
			MusicSettingsProcedure.execute(entity);
		}
		if (buttonID == 1) {
			NetherSettingsProcedure.execute(entity);
		}
		if (buttonID == 2) {
			WindSettingsProcedure.execute(entity);
		}
		if (buttonID == 3) {
			InventorySettingsProcedure.execute(entity);
		}
		if (buttonID == 5) {
			entity.m_6915_();
		}
		if (buttonID == 6) {
			MatmosWebProcedure.execute(entity.m_9236_());
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Ids are handed out in registration order, so both sides must register messages in the
		// same order.
		MatmosTctMod.addNetworkMessage(GUIMatmosSettingsButtonMessage.class, GUIMatmosSettingsButtonMessage::buffer, GUIMatmosSettingsButtonMessage::new, GUIMatmosSettingsButtonMessage::handler);
	}
}
