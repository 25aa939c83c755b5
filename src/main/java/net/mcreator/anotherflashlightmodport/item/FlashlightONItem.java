/*
 * Changes only the right-click of FlashlightOFFItem: it runs FlashlightONRightclickedProcedure
 * with the world, the player's x, y and z, and the player.
 */
package net.mcreator.anotherflashlightmodport.item;

import net.mcreator.anotherflashlightmodport.procedures.FlashlightONRightclickedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FlashlightONItem extends FlashlightOFFItem {
	@Override
	protected void rightclicked(Level world, Player entity) {
		FlashlightONRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
