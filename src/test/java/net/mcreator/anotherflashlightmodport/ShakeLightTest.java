/*
 * Drives the shake light through the R key and item use on both sides of a single-player game. The
 * tests cover charging by shaking, the shaked flag and its ten-tick timeout, switching on and off,
 * draining while lit, and lighting with the second light block. shake presses and releases R on
 * the client. A final test checks that a shake light held in neither hand is left alone.
 */
package net.mcreator.anotherflashlightmodport;

import static net.mcreator.anotherflashlightmodport.TestGame.GAME;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModBlocks;
import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

class ShakeLightTest {
	private static final String BATTERY = "ShakelightBattery";
	private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

	private static void shake() {
		GAME.pressKey(GLFW.GLFW_KEY_R);
		GAME.releaseKey(GLFW.GLFW_KEY_R);
	}

	@Test
	void aChargedShakeLightSwitchesOnAndLightsWhereThePlayerLooks() {
		ServerPlayer player = TestGame.start();
		TestGame.wall(4);
		TestGame.give(MAIN, AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get(), BATTERY, 50);
		// A tick runs before use, as in the flashlight test.
		TestGame.ticks(1);
		GAME.useItem();
		assertSame(AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get(), player.m_21205_().m_41720_());
		assertEquals(50, TestGame.charge(player, MAIN, BATTERY));
		TestGame.ticks(2);
		// Two lit ticks take 1.6, so 50 becomes 48.4.
		assertEquals(48.4, TestGame.charge(player, MAIN, BATTERY), 1e-9);
		// The shake light lights with LIGHT_BLOCK_2 rather than the flashlight's block, and the
		// wall at z 4 is left in place.
		assertSame(AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2.get(), TestGame.block(0, 65, 3));
		assertSame(Blocks.f_50069_, TestGame.block(0, 65, 4));
		GAME.useItem();
		assertSame(AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get(), player.m_21205_().m_41720_());
		// Switching off keeps the drained charge.
		assertEquals(48.4, TestGame.charge(player, MAIN, BATTERY), 1e-9);

		for (Player side : TestGame.sides())
			side.m_21205_().m_41764_(3);
		TestGame.give(InteractionHand.OFF_HAND, AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get(), BATTERY, 1.5);
		TestGame.ticks(1);
		assertSame(AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get(), player.m_21206_().m_41720_());
		TestGame.ticks(1);
		assertSame(AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get(), player.m_21206_().m_41720_());
		assertEquals(1, player.m_21206_().m_41613_());
	}

	@Test
	void shakingChargesTheShakeLightOnBothSidesUpToAHundredAndSwitchesItsAnimationOnForTenTicks() {
		ServerPlayer player = TestGame.start();
		// The stack has no battery tag at all, yet one shake brings the charge to 20 on both sides
		// and sets the flag.
		TestGame.give(MAIN, AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get(), null, 0);
		shake();
		for (Player side : TestGame.sides()) {
			assertEquals(20, TestGame.charge(side, MAIN, BATTERY));
			assertTrue(TestGame.variables(side).IsShakelightShaked);
		}
		// The shake sound is the first sound recorded on the client world.
		assertEquals("anotherflashlightmodport:shakelightshake", GAME.f_91073_.playedSounds.get(0).sound().toString());
		TestGame.ticks(1);
		// The charge from the shake is enough for use to switch the light on.
		GAME.useItem();
		assertSame(AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get(), player.m_21205_().m_41720_());

		player = TestGame.start();
		TestGame.give(MAIN, AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get(), BATTERY, 90);
		shake();
		// Straight after the shake the charge is 90 + 20 = 110, above the cap, and nine ticks
		// later it is clamped to 100.
		assertEquals(110, TestGame.charge(player, MAIN, BATTERY));
		TestGame.ticks(9);
		assertEquals(100, TestGame.charge(player, MAIN, BATTERY));
		// The shaked flag holds for nine ticks and clears on the tenth, on the server and on the
		// client.
		assertTrue(TestGame.variables(player).IsShakelightShaked);
		TestGame.ticks(1);
		assertFalse(TestGame.variables(player).IsShakelightShaked);
		assertFalse(TestGame.variables(GAME.f_91074_).IsShakelightShaked);
	}

	@Test
	void shakingWithNoShakeLightInHandChangesNothing() {
		ServerPlayer player = TestGame.start();
		for (Player side : TestGame.sides()) {
			ItemStack stored = new ItemStack(AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get());
			// The shake light sits in slot 1, in neither hand.
			side.m_150109_().m_6836_(1, stored);
		}
		shake();
		TestGame.ticks(1);
		// The stored stack gains no charge, the flag stays false and no sound plays.
		assertEquals(0, player.m_150109_().m_8020_(1).m_41784_().m_128459_(BATTERY));
		assertFalse(TestGame.variables(player).IsShakelightShaked);
		assertTrue(GAME.f_91073_.playedSounds.isEmpty());
	}
}
