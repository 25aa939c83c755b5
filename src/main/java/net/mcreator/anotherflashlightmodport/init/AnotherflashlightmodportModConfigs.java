/*
 * Registers both config specs as CLIENT configs during mod construction, with the file names
 * LightDistance.toml and BatteryDuration.toml.
 */
package net.mcreator.anotherflashlightmodport.init;

import net.mcreator.anotherflashlightmodport.configuration.BatteryDurationConfiguration;
import net.mcreator.anotherflashlightmodport.configuration.LightDistanceConfiguration;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "anotherflashlightmodport")
public class AnotherflashlightmodportModConfigs {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// The work is queued through enqueueWork instead of running inline. Reading each SPEC
		// field here runs that class's static initializer, so the spec is fully built before it is
		// registered.
		event.enqueueWork(() -> {
			ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, LightDistanceConfiguration.SPEC, "LightDistance.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, BatteryDurationConfiguration.SPEC, "BatteryDuration.toml");
		});
	}
}
