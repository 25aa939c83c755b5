/*
 * Checks the player variables capability, whose X, Y and Z hold the looked-at block. The server
 * fills them from where the player looks and places light one block nearer than that spot. The
 * values are also sent to the player's own client. TestGame.variables reads the capability from
 * either side's player.
 */
package net.mcreator.anotherflashlightmodport;

import static net.mcreator.anotherflashlightmodport.TestGame.GAME;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModBlocks;
import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModItems;
import net.mcreator.anotherflashlightmodport.network.AnotherflashlightmodportModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

class PlayerVariablesTest {
	/**
	 * The three coordinates are boxed into a list so one assertEquals compares them together.
	 */
	private static List<Double> spot(AnotherflashlightmodportModVariables.PlayerVariables variables) {
		return List.of(variables.X, variables.Y, variables.Z);
	}

	@Test
	void thePlayerKeepsTheLookedAtBlockAndTheLightGoesThereThroughItsOwnLight() {
		ServerPlayer player = TestGame.start();
		player.m_9236_().m_7731_(new BlockPos(0, 66, 3), Blocks.f_50069_.m_49966_(), 3);
		// With m_146926_(-15), the look hits the block placed at (0, 66, 3). Three ticks then
		// record that spot and put light at z 2, just in front of it.
		player.m_146926_(-15);
		TestGame.give(InteractionHand.MAIN_HAND, AnotherflashlightmodportModItems.FLASHLIGHT_ON.get(), "FlashlightBattery", 100);
		TestGame.ticks(3);
		assertEquals(List.of(0.0, 66.0, 3.0), spot(TestGame.variables(player)));
		assertSame(AnotherflashlightmodportModBlocks.LIGHT_BLOCK.get(), TestGame.block(0, 66, 2));
		// The origin stays Blocks.f_50016_, so the zero coordinates a player starts with place no
		// light there.
		assertSame(Blocks.f_50016_, TestGame.block(0, 0, 0));
		assertTrue(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
	}

	@Test
	void theServerSendsThePlayersVariablesToItsClient() {
		ServerPlayer player = TestGame.start();
		TestGame.wall(4);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AnotherflashlightmodportModItems.FLASHLIGHT_ON.get()));
		player.m_21205_().m_41784_().m_128347_("FlashlightBattery", 100);
		TestGame.ticks(1);
		// After a single tick, the client's copy already holds the wall spot (0, 65, 4) found on
		// the server.
		assertEquals(List.of(0.0, 65.0, 4.0), spot(TestGame.variables(GAME.f_91074_)));
	}
}
