/*
 * Exercises the flashlight on the server and client of a single-player game. The tests cover
 * charging from a battery, switching on and off with the click sound, and lighting the looked-at
 * spot with invisible light blocks of light level 15. They also cover draining until the light
 * switches off, clamping the charge and the usable flag, and the tooltip gauge. TestGame.give puts
 * identical stacks on both sides, so both start from the same charge.
 */
package net.mcreator.anotherflashlightmodport;

import static net.mcreator.anotherflashlightmodport.TestGame.GAME;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModBlocks;
import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;

class FlashlightTest {
	private static final String BATTERY = "FlashlightBattery";
	private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
	private static final InteractionHand OFF = InteractionHand.OFF_HAND;

	@Test
	void aBatteryChargesTheFlashlightInTheOtherHandAndIsUsedUpATickLater() {
		for (InteractionHand batteryHand : InteractionHand.values()) {
			// The flashlight goes in whichever hand the battery is not in, so both layouts are
			// covered.
			InteractionHand lightHand = batteryHand == MAIN ? OFF : MAIN;
			ServerPlayer player = TestGame.start();
			TestGame.give(batteryHand, AnotherflashlightmodportModItems.BATTERY.get(), null, 0);
			TestGame.give(lightHand, AnotherflashlightmodportModItems.FLASHLIGHT_ON.get(), BATTERY, 20);
			GAME.useItem();
			// Straight after use the flashlight reads 100, starting from 20, yet the battery is
			// still held; it is gone only after the next tick.
			assertEquals(100, TestGame.charge(player, lightHand, BATTERY));
			assertSame(AnotherflashlightmodportModItems.BATTERY.get(), player.m_21120_(batteryHand).m_41720_());
			TestGame.ticks(1);
			assertTrue(player.m_21120_(batteryHand).m_41619_(), batteryHand + " battery is used up");
		}
		// A battery with no flashlight in the other hand is not used up, and one item is still
		// there after a tick.
		ServerPlayer player = TestGame.start();
		TestGame.give(MAIN, AnotherflashlightmodportModItems.BATTERY.get(), null, 0);
		GAME.useItem();
		TestGame.ticks(1);
		assertEquals(1, player.m_21205_().m_41613_());
	}

	@Test
	void aChargedFlashlightSwitchesOnWithItsBatteryAndClicksOnTheClient() {
		ServerPlayer player = TestGame.start();
		// One tick is run before use so the inventory tick procedure has already run on the stack.
		TestGame.give(MAIN, AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get(), BATTERY, 50);
		TestGame.ticks(1);
		GAME.useItem();
		assertSame(AnotherflashlightmodportModItems.FLASHLIGHT_ON.get(), player.m_21205_().m_41720_());
		assertEquals(50, TestGame.charge(player, MAIN, BATTERY));
		// The click is the first sound recorded on the client world.
		assertEquals("anotherflashlightmodport:flashlightclick", GAME.f_91073_.playedSounds.get(0).sound().toString());
		// Switching off keeps the charge at 50.
		GAME.useItem();
		assertSame(AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get(), player.m_21205_().m_41720_());
		assertEquals(50, TestGame.charge(player, MAIN, BATTERY));

		player = TestGame.start();
		// With a charge of 0, use leaves the flashlight off.
		TestGame.give(MAIN, AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get(), BATTERY, 0);
		TestGame.ticks(1);
		GAME.useItem();
		assertSame(AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get(), player.m_21205_().m_41720_());
	}

	@Test
	void theBeamLightsTheLookedAtSpotAndTheAirBesideItWhichGoesDarkTenTicksAfterLookingAway() {
		ServerPlayer player = TestGame.start();
		TestGame.wall(4);
		// A Blocks.f_50627_ block at z 3, in front of the wall, survives the first tick and is
		// replaced by a light block on the second.
		player.m_9236_().m_7731_(new BlockPos(0, 65, 3), Blocks.f_50627_.m_49966_(), 3);
		TestGame.give(MAIN, AnotherflashlightmodportModItems.FLASHLIGHT_ON.get(), BATTERY, 100);
		TestGame.ticks(1);
		// One tick drains 0.001, taking 100 to 99.999.
		assertEquals(99.999, TestGame.charge(player, MAIN, BATTERY), 1e-9);
		assertSame(Blocks.f_50627_, TestGame.block(0, 65, 3));
		TestGame.ticks(1);
		Block light = AnotherflashlightmodportModBlocks.LIGHT_BLOCK.get();
		assertSame(light, TestGame.block(0, 65, 3));
		// Light appears at z 3 and z 5 on either side of the wall at z 4, while the wall itself,
		// at x 0 and x 1, is left in place.
		assertSame(light, TestGame.block(0, 65, 5));
		assertSame(Blocks.f_50069_, TestGame.block(0, 65, 4));
		assertSame(Blocks.f_50069_, TestGame.block(1, 65, 4));
		// The light block gives level 15 and has an invisible render shape.
		assertEquals(15, light.m_49966_().m_60791_());
		assertSame(RenderShape.INVISIBLE, light.m_49966_().m_60799_());

		// After m_146922_(180) and ten ticks, the old spot at z 3 is Blocks.f_50016_ again.
		player.m_146922_(180);
		TestGame.ticks(10);
		assertSame(Blocks.f_50016_, TestGame.block(0, 65, 3));
		// The newly lit spots are the point at z -7 and its neighbours at x 1, y 64 and z -6.
		for (BlockPos lit : List.of(new BlockPos(0, 65, -7), new BlockPos(1, 65, -7), new BlockPos(0, 64, -7), new BlockPos(0, 65, -6)))
			assertSame(light, TestGame.block(lit.m_123341_(), lit.m_123342_(), lit.m_123343_()), lit.toString());
	}

	@Test
	void aFlashlightStaysLitUntilItsBatteryIsUsedUpThenSwitchesOffAsOneFlashlight() {
		ServerPlayer player = TestGame.start();
		// At 0.001 per tick, 0.0015 runs out on the second tick, so the item is still on after two
		// ticks and off after the third.
		TestGame.give(OFF, AnotherflashlightmodportModItems.FLASHLIGHT_ON.get(), BATTERY, 0.0015);
		TestGame.ticks(2);
		assertSame(AnotherflashlightmodportModItems.FLASHLIGHT_ON.get(), player.m_21206_().m_41720_());
		TestGame.ticks(1);
		assertSame(AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get(), player.m_21206_().m_41720_());

		player = TestGame.start();
		TestGame.give(OFF, AnotherflashlightmodportModItems.FLASHLIGHT_ON.get(), BATTERY, 0);
		for (Player side : TestGame.sides())
			side.m_150109_().m_6836_(1, new ItemStack(AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get(), 3));
		TestGame.ticks(1);
		assertEquals(1, player.m_21206_().m_41613_());
	}

	@Test
	void theBatteryIsKeptWithinZeroAndAHundredAndOnlyAChargedFlashlightIsUsable() {
		ServerPlayer player = TestGame.start();
		// One tick pulls 150 down to 100 and -5 up to 0. Only the stack with charge left is marked
		// usable.
		TestGame.give(MAIN, AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get(), BATTERY, 150);
		TestGame.give(OFF, AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get(), BATTERY, -5);
		TestGame.ticks(1);
		assertEquals(100, TestGame.charge(player, MAIN, BATTERY));
		assertEquals(0, TestGame.charge(player, OFF, BATTERY));
		assertTrue(player.m_21205_().m_41784_().m_128471_("IsFlashlightUsable"));
		assertFalse(player.m_21206_().m_41784_().m_128471_("IsFlashlightUsable"));
	}

	@Test
	void theTooltipShowsTheBatteryInFiveBars() {
		ServerPlayer player = TestGame.start();
		double[] charges = {100, 50, 10, 0};
		// Each string has five | marks split between two formatting codes: 100 gives 0 and 5, 50
		// gives 2 and 3, 10 gives 4 and 1, and 0 puts all 5 under the first code.
		String[] bars = {"[§a§l|||||§f§r]▮", "[§8||§6§l|||§f§r]▮", "[§8||||§4§l|§f§r]▮", "[§8|||||§f§r]▮"};
		for (int i = 0; i < charges.length; i++) {
			ItemStack stack = new ItemStack(AnotherflashlightmodportModItems.FLASHLIGHT_ON.get());
			stack.m_41784_().m_128347_(BATTERY, charges[i]);
			// Index 1 is the line after the item name, where
			// FlashlightSpecialInformationProcedure's text goes.
			assertEquals(bars[i], stack.m_41651_(player, TooltipFlag.f_256752_).get(1).getString());
		}
	}
}
