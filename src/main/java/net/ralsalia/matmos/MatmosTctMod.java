package net.ralsalia.matmos;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.ralsalia.matmos.init.MatmosTctModMenus;
import net.ralsalia.matmos.init.MatmosTctModSounds;

/**
 * The mod's entry point, constructed by the loader. Registers the sounds and the menu type on the mod bus, and
 * holds the mod's network channel.
 */
@Mod("matmos_tct")
public class MatmosTctMod {
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("matmos_tct", "matmos_tct"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public MatmosTctMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MatmosTctModSounds.REGISTRY.register(bus);
		MatmosTctModMenus.REGISTRY.register(bus);
	}

	// Each message class registers itself here, under the next free id.
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
