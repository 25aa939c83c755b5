/*
 * Builds a five-segment battery gauge string for item information from the double stored under
 * FlashlightBattery on the given stack. Each 20-point band decides how many segments are dark grey
 * and what colour the rest are, using § formatting codes. The brackets are reset to white and a ▮
 * is appended after every gauge.
 */
package net.mcreator.anotherflashlightmodport.procedures;

import net.minecraft.world.item.ItemStack;

public class FlashlightSpecialInformationProcedure {

	public static String execute(ItemStack itemstack) {
		String show_flash_bar = "";

		// Values above 100 get the same full green bar as the 81 to 100 band, so overcharge looks
		// the same as full.
		if (itemstack.m_41784_().m_128459_("FlashlightBattery") > 100) {
			show_flash_bar = "[" + "§a" + "§l" + "|||||" + "§f" + "§r" + "]" + "▮";
		} else if (itemstack.m_41784_().m_128459_("FlashlightBattery") <= 100 && itemstack.m_41784_().m_128459_("FlashlightBattery") > 80) {
			show_flash_bar = "[" + "§a" + "§l" + "|||||" + "§f" + "§r" + "]" + "▮";
		} else if (itemstack.m_41784_().m_128459_("FlashlightBattery") <= 80 && itemstack.m_41784_().m_128459_("FlashlightBattery") > 60) {
			show_flash_bar = "[" + "§8" + "|" + "§e" + "§l" + "||||" + "§f" + "§r" + "]" + "▮";
		} else if (itemstack.m_41784_().m_128459_("FlashlightBattery") <= 60 && itemstack.m_41784_().m_128459_("FlashlightBattery") > 40) {
			// Example: a battery of 55 fails the bands above and lands here, giving two grey
			// segments followed by three bold gold ones.
			show_flash_bar = "[" + "§8" + "||" + "§6" + "§l" + "|||" + "§f" + "§r" + "]" + "▮";
		} else if (itemstack.m_41784_().m_128459_("FlashlightBattery") <= 40 && itemstack.m_41784_().m_128459_("FlashlightBattery") > 20) {
			show_flash_bar = "[" + "§8" + "|||" + "§c" + "§l" + "||" + "§f" + "§r" + "]" + "▮";
		} else if (itemstack.m_41784_().m_128459_("FlashlightBattery") <= 20 && itemstack.m_41784_().m_128459_("FlashlightBattery") > 0) {
			show_flash_bar = "[" + "§8" + "||||" + "§4" + "§l" + "|" + "§f" + "§r" + "]" + "▮";
		} else if (itemstack.m_41784_().m_128459_("FlashlightBattery") <= 0) {
			// Zero and any negative value show all five segments grey.
			show_flash_bar = "[" + "§8" + "|||||" + "§f" + "§r" + "]" + "▮";
		} else {
			// Reached only when every comparison above is false, which for a double happens with
			// NaN.
			show_flash_bar = "§4" + "§n" + "§o" + "§lError please report this as an issue.";
		}
		return (show_flash_bar);
	}
}
