// Stand-in for Forge's SimpleChannel: each message is written by its encoder with its index, read back by the
// index and its decoder, and handed to its handler on the other side of the connection.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record MessageType<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, MessageType<?>> byType = new HashMap<>();
	private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		MessageType<M> type = new MessageType<>(index, encoder, decoder, messageConsumer);
		if (byIndex.putIfAbsent(index, type) != null)
			throw new IllegalArgumentException("Message index " + index + " is taken on " + name);
		byType.put(messageType, type);
	}

	/** From the client, over its connection, to the server player at the other end. */
	public <M> void sendToServer(M message) {
		sendTo(message, Minecraft.m_91087_().connection, NetworkDirection.PLAY_TO_SERVER);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		sendTo(message, target.connection, NetworkDirection.PLAY_TO_CLIENT);
	}

	@SuppressWarnings("unchecked")
	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		MessageType<M> sent = (MessageType<M>) byType.get(message.getClass());
		if (sent == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		if (!connection.m_129536_())
			return;
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		buffer.writeByte(sent.index);
		sent.encoder.accept(message, buffer);
		MessageType<Object> received = (MessageType<Object>) byIndex.get((int) buffer.readUnsignedByte());
		Object decoded = received.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, direction == NetworkDirection.PLAY_TO_SERVER ? connection.player : null);
		// Forge sends the bytes over the network, and the handler runs on the receiving side's
		// network thread; here decoding and handling finish within this call, on the sending
		// thread, so the handler has run by the time send or sendToServer returns.
		received.handler.accept(decoded, () -> context);
	}
}
