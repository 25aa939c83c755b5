// Stand-in for Minecraft's client entry point. It plays the host's part: it loads the mod, opens a single-player
// world and plays a short session of a player's actions, printing after each step what the mod made of it.
package net.minecraft.client.main;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.lwjgl.glfw.GLFW;

public class Main {
	private static final Minecraft GAME = Minecraft.m_91087_();
	private static int soundsShown;

	/**
	 * Ignores its arguments, unlike Minecraft's main, which parses launch options and starts the
	 * game; this one plays a fixed session instead.
	 */
	public static void main(String[] args) {
		GAME.startSingleplayer();
		// The wall and the position are set on the server player and the client player each, where
		// Minecraft's server would send such changes to the client itself.
		for (Player player : List.<Player>of(GAME.getServerPlayer(), GAME.f_91074_)) {
			for (int x = -2; x <= 2; x++)
				for (int y = 63; y <= 67; y++)
					player.m_9236_().m_7731_(new BlockPos(x, y, 4), Blocks.f_50069_.m_49966_(), 3);
			player.m_6034_(0.5, 64, 0.5);
		}
		System.out.println("A single-player world: the player stands at (0.5, 64, 0.5) facing a stone wall 3 blocks south.");

		give(InteractionHand.MAIN_HAND, "battery");
		give(InteractionHand.OFF_HAND, "flashlight_off");
		show("A battery in the main hand, an uncharged flashlight in the off hand");
		GAME.useItem();
		show("Right-click: the battery charges the flashlight");
		GAME.tick();
		show("A tick later the battery is used up, and the charged flashlight can be switched on");
		GAME.useItem();
		show("Right-click: the flashlight switches on");
		ticks(20);
		show("20 ticks looking at the wall");

		for (Player player : List.<Player>of(GAME.getServerPlayer(), GAME.f_91074_)) {
			player.m_150109_().m_6836_(1, player.m_21206_());
			player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		}
		give(InteractionHand.MAIN_HAND, "shake_light_off");
		ticks(10);
		show("The flashlight is put in the inventory and a shake light taken; 10 ticks later the light has gone out");
		GAME.pressKey(GLFW.GLFW_KEY_R);
		GAME.releaseKey(GLFW.GLFW_KEY_R);
		show("R: the shake light is shaken");
		GAME.tick();
		GAME.useItem();
		show("A tick later, right-click: the shake light switches on");
		ticks(5);
		show("5 ticks looking at the wall");
	}

	/** Puts a new stack of the mod's item in that hand of the player, on the server and on this client. */
	private static void give(InteractionHand hand, String item) {
		for (Player player : List.<Player>of(GAME.getServerPlayer(), GAME.f_91074_))
			player.m_21008_(hand, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("anotherflashlightmodport", item))));
	}

	private static void ticks(int count) {
		for (int tick = 0; tick < count; tick++)
			GAME.tick();
	}

	private static void show(String step) {
		Player player = GAME.getServerPlayer();
		System.out.println();
		System.out.println("== " + step);
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.m_21120_(hand);
			System.out.println("  " + hand + ": " + stack);
			if (!stack.m_41619_()) {
				List<Component> tooltip = stack.m_41651_(player, TooltipFlag.f_256752_);
				for (Component line : tooltip.subList(1, tooltip.size()))
					System.out.println("    tooltip: " + line.getString());
			}
		}
		Level level = player.m_9236_();
		StringBuilder lit = new StringBuilder();
		for (Map.Entry<BlockPos, BlockState> block : level.getBlocks().entrySet())
			if (block.getValue().m_60791_() > 0)
				lit.append(' ').append(ForgeRegistries.BLOCKS.getKey(block.getValue().m_60734_()).m_135815_()).append(block.getKey());
		System.out.println("  lit blocks:" + (lit.length() == 0 ? " none" : lit));
		List<Level.PlayedSound> sounds = GAME.f_91073_.playedSounds;
		for (Level.PlayedSound sound : sounds.subList(soundsShown, sounds.size()))
			System.out.printf("  sound played: %s at (%.1f, %.1f, %.1f)%n", sound.sound(), sound.x(), sound.y(), sound.z());
		soundsShown = sounds.size();
	}
}
