/*
 * Checks that config files written before the game loads change how fast the flashlight drains and
 * how far it reaches. Both files are written once before all tests and deleted after them. The
 * test holds a full lit flashlight facing a wall at z 4, then checks the charge and the lit
 * blocks.
 */
package net.mcreator.anotherflashlightmodport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModBlocks;
import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;

class ConfigTest {
	private static final Path CONFIG = Path.of("config");

	@BeforeAll
	static void writeConfigsBeforeTheGameLoads() throws IOException {
		Files.createDirectories(CONFIG);
		// With a drain rate of 0.5, two ticks take the charge from 100 to 99, where FlashlightTest
		// sees 99.999 after one tick without this file.
		Files.writeString(CONFIG.resolve("BatteryDuration.toml"), "[BatteryDuration]\nFlashlightDrainRate = 0.5\n");
		// A distance of 2.0 lets light reach z 2 and z 3, both in front of the wall.
		Files.writeString(CONFIG.resolve("LightDistance.toml"), "[LightDistance]\nFlashlightDistance = 2.0\n");
	}

	@AfterAll
	static void removeConfigs() throws IOException {
		Files.delete(CONFIG.resolve("BatteryDuration.toml"));
		Files.delete(CONFIG.resolve("LightDistance.toml"));
	}

	@Test
	void theConfigFilesSetTheDrainAndTheDistance() {
		ServerPlayer player = TestGame.start();
		TestGame.wall(4);
		TestGame.give(InteractionHand.MAIN_HAND, AnotherflashlightmodportModItems.FLASHLIGHT_ON.get(), "FlashlightBattery", 100);
		TestGame.ticks(2);
		assertEquals(99, TestGame.charge(player, InteractionHand.MAIN_HAND, "FlashlightBattery"));
		assertSame(AnotherflashlightmodportModBlocks.LIGHT_BLOCK.get(), TestGame.block(0, 65, 2));
		assertSame(AnotherflashlightmodportModBlocks.LIGHT_BLOCK.get(), TestGame.block(0, 65, 3));
	}
}
