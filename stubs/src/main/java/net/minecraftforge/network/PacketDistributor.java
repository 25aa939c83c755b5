// Stand-in for Forge's packet distributors: which connections a message goes over.
package net.minecraftforge.network;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	/**
	 * Forge has further targets such as ALL; this stub has only PLAYER.
	 */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> player.connection);
	private final Function<T, Connection> target;

	private PacketDistributor(Function<T, Connection> target) {
		this.target = target;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(target.apply(input.get()));
	}

	public static class PacketTarget {
		public final Connection connection;

		PacketTarget(Connection connection) {
			this.connection = connection;
		}
	}
}
