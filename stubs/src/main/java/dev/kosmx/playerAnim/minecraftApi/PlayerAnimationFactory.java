// Stand-in for playerAnimator's layer factories: each registered factory makes a layer for every client player.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.LinkedHashMap;
import java.util.Map;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public interface PlayerAnimationFactory {
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	IAnimation invoke(AbstractClientPlayer player);

	class FactoryHolder {
		private final Map<ResourceLocation, PlayerAnimationFactory> factories = new LinkedHashMap<>();

		private FactoryHolder() {
		}

		public void registerFactory(ResourceLocation id, int priority, PlayerAnimationFactory factory) {
			// Priority is ignored here; playerAnimator orders the player's animation layers by it.
			factories.put(id, factory);
		}

		Map<ResourceLocation, IAnimation> prepareAnimations(AbstractClientPlayer player) {
			Map<ResourceLocation, IAnimation> layers = new LinkedHashMap<>();
			factories.forEach((id, factory) -> {
				IAnimation layer = factory.invoke(player);
				if (layer != null)
					layers.put(id, layer);
			});
			return layers;
		}
	}
}
