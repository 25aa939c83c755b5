// Stand-in for Forge's FML: where the loading mod registers its configs.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new CopyOnWriteArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	/** Records the config and reads it from config/ in the working directory, where Forge keeps them. */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		ModConfig config = new ModConfig(type, spec, fileName);
		configs.add(config);
		config.load(Path.of("config"));
	}

	/** The stand-in's record of the registered configs. */
	public List<ModConfig> getConfigs() {
		return configs;
	}
}
