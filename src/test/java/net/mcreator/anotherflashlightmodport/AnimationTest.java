/*
 * Checks the animation that holding a lit light plays on client players. The helpers read the
 * mod's "player_animation" layer for a client player, get the keyframe data it is playing, and
 * look animations up in the registry by name, so the tests can compare them by identity with
 * assertSame. One test moves a lit flashlight from the main hand to the off hand. The other covers
 * which clients receive a holder's pose from the server.
 */
package net.mcreator.anotherflashlightmodport;

import static net.mcreator.anotherflashlightmodport.TestGame.GAME;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModItems;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

class AnimationTest {
	private static ModifierLayer<?> layer(AbstractClientPlayer player) {
		return (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("anotherflashlightmodport", "player_animation"));
	}

	private static KeyframeAnimation playing(AbstractClientPlayer player) {
		// Returns null when the layer plays nothing, or plays something that is not a keyframe
		// animation.
		return layer(player).getAnimation() instanceof KeyframeAnimationPlayer animation ? animation.getData() : null;
	}

	private static KeyframeAnimation animation(String name) {
		return PlayerAnimationRegistry.getAnimation(new ResourceLocation("anotherflashlightmodport", name));
	}

	@Test
	void holdingALitFlashlightPosesTheClientsPlayerByTheHandItIsIn() {
		TestGame.start();
		GAME.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AnotherflashlightmodportModItems.FLASHLIGHT_ON.get()));
		// The flashlight is charged so that it stays lit through the tick.
		GAME.f_91074_.m_21205_().m_41784_().m_128347_("FlashlightBattery", 50);
		TestGame.ticks(1);
		assertSame(animation("animation.model.right"), playing(GAME.f_91074_));
		// The same stack goes to the off hand before the main hand is emptied, so after the next
		// tick the left animation replaces the right one.
		GAME.f_91074_.m_21008_(InteractionHand.OFF_HAND, GAME.f_91074_.m_21205_());
		GAME.f_91074_.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		TestGame.ticks(1);
		assertSame(animation("animation.model.left"), playing(GAME.f_91074_));
	}

	@Test
	void theServerTellsOtherConnectedClientsTheHoldersPoseButNotTheSinglePlayerOne() {
		TestGame.start();
		GAME.getServerPlayer().m_21008_(InteractionHand.OFF_HAND, new ItemStack(AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get()));
		GAME.getServerPlayer().m_21206_().m_41784_().m_128347_("ShakelightBattery", 50);
		TestGame.ticks(1);
		// The single player's own client gets no pose for a shake light held on the server side.
		assertNull(playing(GAME.f_91074_));

		RemotePlayer other = GAME.addRemotePlayer();
		// The server-side player behind the remote client is found by its entity id and given a
		// copy of the lit shake light in the main hand.
		ServerPlayer holder = (ServerPlayer) GAME.m_91092_().m_129783_().m_6815_(other.m_19879_());
		holder.m_21008_(InteractionHand.MAIN_HAND, GAME.getServerPlayer().m_21206_().m_41777_());
		// After the holder disconnects, the next tick leaves other playing nothing. Only once
		// another player connects does the right animation reach it.
		holder.connection.m_129507_(Component.m_237113_("left the game"));
		TestGame.ticks(1);
		assertNull(playing(other));
		GAME.addRemotePlayer();
		TestGame.ticks(1);
		assertSame(animation("animation.model.right"), playing(other));
	}
}
