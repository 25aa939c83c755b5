/*
 * Keeps four per-player fields (X, Y, Z and IsShakelightShaked) in a Forge capability and mirrors
 * them from server to client. Setup registers the capability and the sync message, and each Player
 * entity gets its own provider when attached. Server code edits the fields in place and calls
 * syncPlayerVariables, which sends all four; the client decodes them in the same order and copies
 * them onto the local player's record in queued work.
 */
package net.mcreator.anotherflashlightmodport.network;

import java.util.function.Supplier;

import net.mcreator.anotherflashlightmodport.AnotherflashlightmodportMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnotherflashlightmodportModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		AnotherflashlightmodportMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * The token only names the type; Forge fills in this object when PlayerVariables is registered
	 * above, and getCapability compares against it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	// every player gets its own variables; nothing saves them, they are recomputed every tick
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the provider, so for any other entity a lookup gives an empty
			// LazyOptional and ifPresent callers do nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("anotherflashlightmodport", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One record per provider, wrapped once, so every lookup on the same player returns the
		 * same object and edits to it are seen by later lookups.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double X = 0;
		public double Y = 0;
		public double Z = 0;
		public boolean IsShakelightShaked = false;

		// on the server, sends the values to that player's client
		public void syncPlayerVariables(Entity entity) {
			// On the client, or for any player that is not a ServerPlayer, nothing is sent, so
			// changes made there stay local.
			if (entity instanceof ServerPlayer serverPlayer)
				AnotherflashlightmodportMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Fields are read in the order buffer() writes them: three doubles, then the boolean;
			// changing one side alone misaligns every later field.
			this.data = new PlayerVariables();
			this.data.X = buffer.readDouble();
			this.data.Y = buffer.readDouble();
			this.data.Z = buffer.readDouble();
			this.data.IsShakelightShaked = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.X);
			buffer.writeDouble(message.data.Y);
			buffer.writeDouble(message.data.Z);
			buffer.writeBoolean(message.data.IsShakelightShaked);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only messages to the client are applied; server-bound ones are dropped but still
				// marked handled.
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
					// If the local player has no record, orElse yields a fresh one that nothing
					// keeps, so the received values are dropped.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.X = message.data.X;
					variables.Y = message.data.Y;
					variables.Z = message.data.Z;
					variables.IsShakelightShaked = message.data.IsShakelightShaked;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
