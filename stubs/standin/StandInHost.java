// Stand-in for the host program (Minecraft 1.20.1's client with its integrated server, and Forge's mod loader):
// loads the mod, lets one player join a world as a ServerPlayer with its LocalPlayer, respawns it, ticks it and
// runs its commands. No renderer, sound engine, networking or world generation.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class StandInHost {
	/** The one player connected, on the server. */
	public static ServerPlayer player;
	private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
	private static boolean loaded;

	/**
	 * Loads the mod of that package once: registers its @Mod.EventBusSubscriber classes on the mod or Forge bus,
	 * constructs its @Mod class, posts the setup events and runs their work, then the command registration.
	 */
	public static synchronized void load(String modPackage) throws ReflectiveOperationException {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		for (String name : resources(modPackage.replace('.', '/') + "/")) {
			if (!name.endsWith(".class"))
				continue;
			Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, StandInHost.class.getClassLoader());
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			if (type.isAnnotationPresent(Mod.class))
				modClass = type;
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class in " + modPackage);
		modClass.getConstructor().newInstance();
		System.out.println("loader: constructed mod " + modClass.getAnnotation(Mod.class).value());
		modBus.post(new RegisterCapabilitiesEvent());
		for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
			modBus.post(setup);
			setup.runWork();
		}
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
	}

	/** The player joins the world at (x, y, z), with the saved data it left with, if any. */
	public static ServerPlayer join(LevelData world, double x, double y, double z, @Nullable CompoundTag saved) {
		ServerLevel serverLevel = new ServerLevel(world);
		ClientLevel clientLevel = new ClientLevel(world);
		player = new ServerPlayer(serverLevel);
		if (saved != null)
			player.m_20258_(saved);
		LocalPlayer localPlayer = new LocalPlayer(clientLevel);
		for (Player each : List.of(player, localPlayer)) {
			each.setPos(x, y, z);
			each.m_9236_().m_6907_().add(each);
		}
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91074_ = localPlayer;
		minecraft.f_91073_ = clientLevel;
		minecraft.m_91152_(null);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The server makes the player anew where it stood, as on respawn after death: the dead player's capabilities are invalidated before Clone, as Forge does. */
	public static ServerPlayer respawn() {
		ServerPlayer original = player;
		player = new ServerPlayer((ServerLevel) original.m_9236_());
		player.setPos(original.m_20185_(), original.m_20186_(), original.m_20189_());
		original.invalidateCaps();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
		List<Player> players = original.m_9236_().m_6907_();
		players.set(players.indexOf(original), player);
		return player;
	}

	/** Ticks the player that many times, on the server then on the client, each tick at START and at END. */
	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			for (Player each : List.of(player, Minecraft.m_91087_().f_91074_))
				for (TickEvent.Phase phase : TickEvent.Phase.values())
					MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, each));
	}

	public static int runCommand(String command) {
		System.out.println("command: /" + command);
		return COMMANDS.execute(command, new CommandSourceStack(player));
	}

	/** The names of the classpath's resources under a folder, such as "assets/". */
	public static List<String> resources(String folder) {
		List<String> names = new ArrayList<>();
		try {
			for (URL url : Collections.list(StandInHost.class.getClassLoader().getResources(folder))) {
				if (url.getProtocol().equals("jar")) {
					((JarURLConnection) url.openConnection()).getJarFile().stream().map(entry -> entry.getName()).filter(name -> name.startsWith(folder)).forEach(names::add);
				} else {
					Path root = Path.of(url.toURI());
					try (Stream<Path> files = Files.walk(root)) {
						files.filter(Files::isRegularFile).forEach(file -> names.add(folder + root.relativize(file).toString().replace('\\', '/')));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return names;
	}
}
