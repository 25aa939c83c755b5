// Stand-in for Minecraft's client: a single-player game of one server world and this client, joined by one
// memory connection, and the player's part of it: game ticks, key presses and right-clicks.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	/** This client's connection to the server. */
	public Connection connection;
	private MinecraftServer singleplayerServer;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public MinecraftServer m_91092_() {
		return singleplayerServer;
	}

	/** Loads the mods (once), then opens a new single-player world with this client's player in it. */
	public void startSingleplayer() {
		ModLoader.loadMods();
		singleplayerServer = new MinecraftServer();
		f_91073_ = new ClientLevel();
		connection = new Connection(true);
		f_91074_ = join(new LocalPlayer(f_91073_), connection);
	}

	/** Another player joins over a connection that is not a memory one; this client sees it as a RemotePlayer. */
	public RemotePlayer addRemotePlayer() {
		return join(new RemotePlayer(f_91073_), new Connection(false));
	}

	private <P extends Player> P join(P seen, Connection link) {
		ServerPlayer player = singleplayerServer.placeNewPlayer(link);
		seen.m_20234_(player.m_19879_());
		f_91073_.m_7967_(seen);
		return seen;
	}

	/** The server player this client plays as. */
	public ServerPlayer getServerPlayer() {
		return connection.player;
	}

	/** One game tick: the server's, then each player in this client's world ticks, then ClientTickEvent. */
	public void tick() {
		singleplayerServer.tickServer();
		for (Entity entity : f_91073_.getEntities())
			entity.m_8119_();
		// Forge posts START before the client tick, not after it.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public void pressKey(int keyCode) {
		KeyMapping.click(keyCode);
		KeyMapping.set(keyCode, true);
	}

	public void releaseKey(int keyCode) {
		KeyMapping.set(keyCode, false);
	}

	/** A right-click: the item in the main hand is used here and on the server, then the off hand's while the result passes. */
	public void useItem() {
		for (InteractionHand hand : InteractionHand.values()) {
			InteractionResult result = use(f_91074_, hand);
			use(getServerPlayer(), hand);
			if (result != InteractionResult.PASS)
				return;
		}
	}

	private static InteractionResult use(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Minecraft puts the returned stack in the hand; this drops it.
		return stack.m_41619_() ? InteractionResult.PASS : stack.m_41682_(player.m_9236_(), player, hand).m_19089_();
	}
}
