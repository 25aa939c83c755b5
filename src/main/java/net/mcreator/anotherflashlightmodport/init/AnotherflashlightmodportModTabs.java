/*
 * Adds the off flashlight, the battery and the off shake light to one vanilla creative tab,
 * leaving out the on variants and the light block items. The REGISTRY declared here has no tabs of
 * its own.
 */
package net.mcreator.anotherflashlightmodport.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnotherflashlightmodportModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "anotherflashlightmodport");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab being built. ResourceKeys are interned, so this
		// identity check matches only the tab f_256869_.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get());
			tabData.m_246326_(AnotherflashlightmodportModItems.BATTERY.get());
			tabData.m_246326_(AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get());
		}
	}
}
