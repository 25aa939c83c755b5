// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/** The connection to this player's client. */
	public Connection connection;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}
}
