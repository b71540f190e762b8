/*
 * Defines a per-player capability of six boolean settings and keeps client and server in step. A
 * provider attached to each Player owns one PlayerVariables and saves it through writeNBT and
 * readNBT. Login and cloning set its dirty flag; at the end of each server player's tick a flagged
 * capability is sent whole, as a tag, to that player's client and the flag is cleared. The client
 * then copies the tag into its own player's capability.
 */
package net.ralsalia.matmos.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.ralsalia.matmos.MatmosTctMod;

/**
 * The player's six settings, a capability attached to every player. They are saved with the player, kept on
 * respawn, and sent from the server to the player's own client when marked.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MatmosTctModVariables {
	/**
	 * The anonymous CapabilityToken lets CapabilityManager find the capability by its type
	 * argument; it is filled in once register() below has run.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Takes the next channel id after any message registered before it.
		MatmosTctMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attached on both sides, so the client's player also has a PlayerVariables for sync
			// messages to fill.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("matmos_tct", "player_variables"), new PlayerVariablesProvider());
		}

		// A returning player's saved values are sent to its client.
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Sending waits for the next end of tick in onPlayerTick.
			event.getEntity().getCapability(PLAYER_VARIABLES).ifPresent(PlayerVariables::markSyncDirty);
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The dead player's capabilities are invalidated, so without reviveCaps the lookup
			// would come back empty and the clone would get the all-true defaults from orElseGet.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES).orElseGet(PlayerVariables::new);
			event.getEntity().getCapability(PLAYER_VARIABLES).ifPresent(clone -> {
				// Copying through the tag moves all six fields; marking sends them to the new
				// entity's client.
				clone.readNBT(original.writeNBT());
				clone.markSyncDirty();
			});
			// Invalidated again so the old entity stops serving the capability.
			event.getOriginal().invalidateCaps();
		}

		// At the end of a server player's tick, marked values are sent to that player's client.
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The event also fires for client players and at the start of the tick; only the
			// server copy at END sends.
			if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
				player.getCapability(PLAYER_VARIABLES).ifPresent(variables -> {
					if (variables.syncDirty) {
						MatmosTctMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(variables));
						// Cleared after sending, so each marking produces one message.
						variables.syncDirty = false;
					}
				});
			}
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the single LazyOptional is reused for
			// every lookup.
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Forge calls serializeNBT and deserializeNBT to save and load the player's data, so
			// the settings persist through the same tag the sync message carries.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * All six default to true until readNBT replaces them.
		 */
		public boolean MusicSettings = true;
		public boolean NetherSettings = true;
		public boolean WindSettings = true;
		public boolean InventorySettings = true;
		public boolean CaveSettings = true;
		public boolean WaterSettings = true;
		/**
		 * Not part of writeNBT, so it is neither saved nor sent; only onPlayerTick reads and
		 * clears it.
		 */
		private boolean syncDirty = false;

		// Marks the values as due for sending to the client at the end of the player's next server tick.
		public void markSyncDirty() {
			syncDirty = true;
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Keys must match readNBT's; a key renamed in one method alone is no longer carried
			// across.
			nbt.m_128379_("MusicSettings", MusicSettings);
			nbt.m_128379_("NetherSettings", NetherSettings);
			nbt.m_128379_("WindSettings", WindSettings);
			nbt.m_128379_("InventorySettings", InventorySettings);
			nbt.m_128379_("CaveSettings", CaveSettings);
			nbt.m_128379_("WaterSettings", WaterSettings);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			MusicSettings = nbt.m_128471_("MusicSettings");
			NetherSettings = nbt.m_128471_("NetherSettings");
			WindSettings = nbt.m_128471_("WindSettings");
			InventorySettings = nbt.m_128471_("InventorySettings");
			CaveSettings = nbt.m_128471_("CaveSettings");
			WaterSettings = nbt.m_128471_("WaterSettings");
		}
	}

	/**
	 * The server's values of the six settings, sent to the player's own client, which sets them on its player.
	 */
	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables variables) {
			this.data = variables.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client's main thread and overwrites all six values of its player; if
			// that player lacks the capability, ifPresent skips the update.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES).ifPresent(variables -> variables.readNBT(message.data)));
			context.setPacketHandled(true);
		}
	}
}
