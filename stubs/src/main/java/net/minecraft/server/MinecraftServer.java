// Stand-in for Minecraft's server: one world, its players and their connections, and the server's part of a tick.
package net.minecraft.server;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private final ServerLevel overworld = new ServerLevel(this);

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	/** A player joins over the connection and appears in the world. */
	public ServerPlayer placeNewPlayer(Connection link) {
		ServerPlayer player = new ServerPlayer(overworld);
		player.connection = link;
		link.player = player;
		connection.m_184193_().add(link);
		overworld.m_7967_(player);
		return player;
	}

	/** ServerTickEvent START and END, the block ticks that come due, then each player's tick (its inventory's items tick). */
	public void tickServer() {
		overworld.tickTime();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		overworld.runBlockTicks();
		for (Connection link : connection.m_184193_())
			link.player.m_8119_();
	}
}
