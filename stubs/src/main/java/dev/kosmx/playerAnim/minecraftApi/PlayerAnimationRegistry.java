// Stand-in for playerAnimator's animation registry: the animations that assets/<namespace>/player_animation/*.json
// files on the class path define, under <namespace>:<animation name>.
package dev.kosmx.playerAnim.minecraftApi;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {
	private static Map<ResourceLocation, KeyframeAnimation> animations;

	/** The animation, or null when no file defines it. */
	public static synchronized KeyframeAnimation getAnimation(ResourceLocation id) {
		// Loads once, on first lookup; playerAnimator instead loads these files through resource
		// reloading.
		if (animations == null)
			animations = load();
		return animations.get(id);
	}

	private static Map<ResourceLocation, KeyframeAnimation> load() {
		Map<ResourceLocation, KeyframeAnimation> found = new HashMap<>();
		try {
			for (URL assets : Collections.list(PlayerAnimationRegistry.class.getClassLoader().getResources("assets"))) {
				// Only directory entries are scanned, not jars.
				if (!"file".equals(assets.getProtocol()))
					continue;
				try (Stream<Path> files = Files.walk(Path.of(assets.toURI()), 3)) {
					for (Path file : files.filter(f -> f.getParent().getFileName().toString().equals("player_animation") && f.toString().endsWith(".json")).toList()) {
						String namespace = file.getParent().getParent().getFileName().toString();
						try (Reader reader = Files.newBufferedReader(file)) {
							JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
							for (String name : json.getAsJsonObject("animations").keySet())
								found.put(new ResourceLocation(namespace, name), new KeyframeAnimation(name));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}
}
