/*
 * Checks what loading the mod leaves registered: seven item ids, the light block, the block item
 * for the second light block, the two sound events, the creative tab entries and the two config
 * files. Tab contents are read from ModLoader.TAB_CONTENTS, keyed by CreativeModeTabs fields.
 */
package net.mcreator.anotherflashlightmodport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModBlocks;
import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	private static ResourceLocation id(String path) {
		return new ResourceLocation("anotherflashlightmodport", path);
	}

	@Test
	void loadingRegistersTheItemsBlocksSoundsTabEntriesAndConfigs() {
		TestGame.start();
		// light_block and light_block_2 are in the item registry as well as the block ones.
		for (String item : List.of("flashlight_on", "flashlight_off", "light_block", "battery", "shake_light_on", "shake_light_off", "light_block_2"))
			assertTrue(ForgeRegistries.ITEMS.containsKey(id(item)), item);
		assertSame(AnotherflashlightmodportModBlocks.LIGHT_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(id("light_block")));
		// The light_block_2 item places exactly the registered second light block.
		assertSame(AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(id("light_block_2"))).m_40614_());
		// The sound event's own location equals its registry id.
		assertEquals(id("shakelightshake"), ForgeRegistries.SOUND_EVENTS.getValue(id("shakelightshake")).m_11660_());
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(id("flashlightclick")));
		// The tab holds only the off flashlight, the battery and the off shake light, in that
		// order; the lit states are left out.
		assertEquals(List.of(AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get(), AnotherflashlightmodportModItems.BATTERY.get(), AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()),
				ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256869_));
		// This other tab gets nothing from the mod.
		assertEquals(List.of(), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256788_));
		// Both configs are of CLIENT type, and the light distance file is registered first.
		assertEquals(List.of("CLIENT LightDistance.toml", "CLIENT BatteryDuration.toml"),
				ModLoadingContext.get().getConfigs().stream().map((ModConfig config) -> config.getType() + " " + config.getFileName()).toList());
	}
}
