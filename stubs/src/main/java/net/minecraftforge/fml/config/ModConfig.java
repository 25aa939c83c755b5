// Stand-in for Forge's FML: a config file registered by a mod, read from the config folder.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	private final Type type;
	private final ForgeConfigSpec spec;
	private final String fileName;

	public ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
		this.type = type;
		this.spec = spec;
		this.fileName = fileName;
	}

	public Type getType() {
		return type;
	}

	public String getFileName() {
		return fileName;
	}

	/** Sets the spec's values from configDir/fileName where that file exists; else they keep their defaults. */
	public void load(Path configDir) {
		Path file = configDir.resolve(fileName);
		if (!Files.exists(file))
			return;
		try (Reader reader = Files.newBufferedReader(file)) {
			spec.setConfig(new TomlParser().parse(reader));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
