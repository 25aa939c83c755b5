package net.mcreator.anotherflashlightmodport;

import java.util.List;

import net.mcreator.anotherflashlightmodport.network.AnotherflashlightmodportModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

// a single-player game through the stand-in: the mod as it loads it, the player on the server and on this client
final class TestGame {
	/**
	 * One client for all tests; start() gives it a new world each time.
	 */
	static final Minecraft GAME = Minecraft.m_91087_();

	/** A new world; the player stands at (0.5, 64, 0.5) facing south, eyes at y 65.62, on both sides. */
	static ServerPlayer start() {
		GAME.startSingleplayer();
		// Both copies of the player are moved, so the server and the client see the same spot.
		for (Player player : sides())
			player.m_6034_(0.5, 64, 0.5);
		return GAME.getServerPlayer();
	}

	static List<Player> sides() {
		// The server player first, then the client one.
		return List.of(GAME.getServerPlayer(), GAME.f_91074_);
	}

	/** A new stack of the item in that hand on both sides, with a charge under the tag key when key is not null. */
	static void give(InteractionHand hand, Item item, String key, double charge) {
		for (Player player : sides()) {
			ItemStack stack = new ItemStack(item);
			// With a null key the stack gets no tag.
			if (key != null)
				stack.m_41784_().m_128347_(key, charge);
			player.m_21008_(hand, stack);
		}
	}

	/** Stone from x -2 to 2 and y 63 to 67 at that z, on both sides. */
	static void wall(int z) {
		for (Player player : sides())
			for (int x = -2; x <= 2; x++)
				for (int y = 63; y <= 67; y++)
					player.m_9236_().m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
	}

	static void ticks(int count) {
		for (int tick = 0; tick < count; tick++)
			GAME.tick();
	}

	static Block block(int x, int y, int z) {
		// Blocks are read from the server's level.
		return GAME.getServerPlayer().m_9236_().m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	static double charge(Player player, InteractionHand hand, String key) {
		return player.m_21120_(hand).m_41784_().m_128459_(key);
	}

	static AnotherflashlightmodportModVariables.PlayerVariables variables(Entity entity) {
		// Null when the entity has no player variables.
		return entity.getCapability(AnotherflashlightmodportModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
