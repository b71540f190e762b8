// Stand-in for the host (Minecraft 1.20.1): a literal text, or a translatable key shown with the text that
// assets/*/lang/en_us.json on the classpath gives it (the key itself where none does).
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import standin.StandInHost;

public class Component {
	private static Map<String, String> language;
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public String getString() {
		// Always the en_us text, read once and cached; the game uses whichever language is
		// selected.
		return translatable ? language().getOrDefault(text, text) : text;
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			for (String name : StandInHost.resources("assets/"))
				if (name.endsWith("/lang/en_us.json"))
					try (InputStreamReader reader = new InputStreamReader(Component.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8)) {
						for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
							language.put(entry.getKey(), entry.getValue().getAsString());
					} catch (Exception e) {
						throw new IllegalStateException("cannot read " + name, e);
					}
		}
		return language;
	}
}
