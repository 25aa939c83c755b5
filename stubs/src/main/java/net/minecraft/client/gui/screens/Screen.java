// Stand-in for Minecraft's screens; the stand-in opens none.
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
