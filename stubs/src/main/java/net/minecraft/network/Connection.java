// Stand-in for Minecraft's network connection between a client and the server. The stand-in has one client:
// what goes to the client end of any connection reaches it.
package net.minecraft.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
	private final boolean memory;
	private boolean connected = true;
	/** The player this connection joined on the server. */
	public ServerPlayer player;

	/** memory: the connection of a single-player game, inside one program. */
	public Connection(boolean memory) {
		this.memory = memory;
	}

	public boolean m_129537_() {
		return memory;
	}

	public boolean m_129536_() {
		return connected;
	}

	public void m_129507_(Component reason) {
		connected = false;
	}
}
