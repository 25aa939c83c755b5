/*
 * The switched-on shake light keeps every hook of ShakeLightOFFItem but runs
 * ShakelightONRightclickedProcedure on right-click, with the same position, player and stack.
 */
package net.mcreator.anotherflashlightmodport.item;

import net.mcreator.anotherflashlightmodport.procedures.ShakelightONRightclickedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShakeLightONItem extends ShakeLightOFFItem {
	@Override
	protected void rightclicked(Level world, Player entity, ItemStack itemstack) {
		ShakelightONRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}
}
