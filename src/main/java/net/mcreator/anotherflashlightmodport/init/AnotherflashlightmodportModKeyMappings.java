/*
 * Defines a client-only R key in the gameplay category that, on each new press, sends a
 * ShakeLightMessage to the server and runs the same action on the client. The mapping is
 * registered on the mod bus. A nested listener on the Forge bus calls m_90859_ on it every client
 * tick in which f_91080_ is null.
 */
package net.mcreator.anotherflashlightmodport.init;

import net.mcreator.anotherflashlightmodport.AnotherflashlightmodportMod;
import net.mcreator.anotherflashlightmodport.network.ShakeLightMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class AnotherflashlightmodportModKeyMappings {
	public static final KeyMapping SHAKE_LIGHT = new KeyMapping("key.anotherflashlightmodport.shake_light", GLFW.GLFW_KEY_R, "key.categories.gameplay") {
		// Keeps the previous state so that holding the key fires only once: only a change from
		// false to true triggers the action.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AnotherflashlightmodportMod.PACKET_HANDLER.sendToServer(new ShakeLightMessage(0, 0));
				// Also runs pressAction on this client for the local player, with the same 0, 0
				// arguments the packet carries.
				ShakeLightMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SHAKE_LIGHT);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = {Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				SHAKE_LIGHT.m_90859_();
			}
		}
	}
}
