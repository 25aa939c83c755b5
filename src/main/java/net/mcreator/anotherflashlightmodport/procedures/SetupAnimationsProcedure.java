/*
 * Gives each client player an animation layer and plays named player animations on it, either
 * locally or for another player by message. At client setup a factory registered under
 * anotherflashlightmodport:player_animation makes an empty ModifierLayer per player; setAnimation
 * finds that layer by the same id and starts the keyframe animation
 * anotherflashlightmodport:<name>. The nested record carries the name, the target entity id and
 * the override flag to clients, whose handler looks the entity up and calls setAnimation.
 */
package net.mcreator.anotherflashlightmodport.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.mcreator.anotherflashlightmodport.AnotherflashlightmodportMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("anotherflashlightmodport", "player_animation"), 1000, SetupAnimationsProcedure::registerPlayerAnimation);
	}

	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		// The layer starts with no animation; setAnimation fills it later.
		return new ModifierLayer<>();
	}

	// plays the named animation on the player's layer, unless another one is playing and override is not set
	public static void setAnimation(AbstractClientPlayer player, String animation, boolean override) {
		ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("anotherflashlightmodport", "player_animation"));
		// A null layer means no factory made one for this player. Example: with a shake still
		// playing, override false leaves it running, while override true replaces it with the new
		// animation.
		if (layer != null && (override || !layer.isActive()))
			layer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("anotherflashlightmodport", animation))));
	}

	// tells a client which animation a player plays, so that other players see the pose
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static record AnotherflashlightmodportModAnimationMessage(Component animation, int target, boolean override) {
		public AnotherflashlightmodportModAnimationMessage(FriendlyByteBuf buffer) {
			// Reads in the order buffer() writes: component, int, boolean.
			this(buffer.m_130238_(), buffer.readInt(), buffer.readBoolean());
		}

		public static void buffer(AnotherflashlightmodportModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(AnotherflashlightmodportModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// m_6815_ looks the id up in the local player's world; an id with no entity there,
				// or one that is not a player, does nothing.
				if (Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target) instanceof AbstractClientPlayer player)
					setAnimation(player, message.animation.getString(), message.override);
			});
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			// Registers encoder, decoder and handler together; the decoder is the FriendlyByteBuf
			// constructor.
			AnotherflashlightmodportMod.addNetworkMessage(AnotherflashlightmodportModAnimationMessage.class, AnotherflashlightmodportModAnimationMessage::buffer, AnotherflashlightmodportModAnimationMessage::new,
					AnotherflashlightmodportModAnimationMessage::handler);
		}
	}
}
