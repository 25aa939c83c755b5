// Stand-in for Minecraft's random source, handed to block ticks; the stand-in's blocks draw no numbers from it.
package net.minecraft.util;

public interface RandomSource {
}
