/*
 * Handles a shake of the shake light: every shake light held in either hand gains 20 battery, and
 * only then do the shake sound, the shake animation and a short shaken flag follow. The client
 * plays the sound and its own animation, the server sends the animation to connected clients, and
 * both sides set IsShakelightShaked and queue its reset.
 */
package net.mcreator.anotherflashlightmodport.procedures;

import java.util.List;

import net.mcreator.anotherflashlightmodport.AnotherflashlightmodportMod;
import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModItems;
import net.mcreator.anotherflashlightmodport.network.AnotherflashlightmodportModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ShakeLightOnKeyPressedProcedure {
	// shaking charges each held shake light by one bar of its tooltip
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean shaken = false;
		for (InteractionHand hand : InteractionHand.values()) {
			// Entities that are not living hold nothing, so the loop matches no stack and the
			// method returns below.
			ItemStack stack = entity instanceof LivingEntity _livEnt ? _livEnt.m_21120_(hand) : ItemStack.f_41583_;
			if (stack.m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get() || stack.m_41720_() == AnotherflashlightmodportModItems.SHAKE_LIGHT_OFF.get()) {
				// Example: a shake light in each hand at 40 both go to 60; the sum is not capped
				// here.
				stack.m_41784_().m_128347_("ShakelightBattery", stack.m_41784_().m_128459_("ShakelightBattery") + 20);
				shaken = true;
			}
		}
		if (!shaken)
			return;
		// m_5776_ is true on the client, so the sound plays only there, without distance delay.
		if (world.m_5776_() && world instanceof Level _level)
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("anotherflashlightmodport:shakelightshake")), SoundSource.NEUTRAL, 1, 1, false);
		setShaked(entity, true);
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _player)
			SetupAnimationsProcedure.setAnimation(_player, "animation.model.shake", true);
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					// In-memory connections, as in single player, and closed ones get no message;
					// every other client, the shaker's own included, does.
					if (!connection.m_129537_() && connection.m_129536_())
						AnotherflashlightmodportMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.AnotherflashlightmodportModAnimationMessage(Component.m_237113_("animation.model.shake"), entity.m_19879_(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// Queued with a delay of 10 on either side, so the flag set just above is cleared again
		// after the shake.
		AnotherflashlightmodportMod.queueServerWork(10, () -> setShaked(entity, false));
	}

	// the shake light's tick holds back its hold animations while the player is shaking it
	private static void setShaked(Entity entity, boolean shaked) {
		entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsShakelightShaked = shaked;
			capability.syncPlayerVariables(entity);
		});
	}
}
