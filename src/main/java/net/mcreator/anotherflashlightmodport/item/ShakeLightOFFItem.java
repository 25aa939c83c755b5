/*
 * Base item for the shake light, also inherited by ShakeLightONItem, which swaps in another
 * right-click procedure. Every hook forwards to a procedure: the tooltip appends one text line
 * from ShakelightSpecialInformationProcedure, use hands the stack in the used hand to
 * rightclicked, and each inventory tick runs the in-inventory procedure on the stack.
 */
package net.mcreator.anotherflashlightmodport.item;

import java.util.List;

import net.mcreator.anotherflashlightmodport.procedures.ShakelightOFFRightclickedProcedure;
import net.mcreator.anotherflashlightmodport.procedures.ShakelightONItemInInventoryProcedure;
import net.mcreator.anotherflashlightmodport.procedures.ShakelightSpecialInformationProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ShakeLightOFFItem extends Item {
	public ShakeLightOFFItem() {
		super(new Item.Properties());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The procedure's string becomes a literal component, added after whatever the superclass
		// put in the list.
		list.add(Component.m_237113_(ShakelightSpecialInformationProcedure.execute(itemstack)));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The superclass result holds the stack from the used hand, so the procedure edits the
		// held item itself; the result is returned unchanged.
		rightclicked(world, entity, ar.m_19095_());
		return ar;
	}

	// the right-click procedure of this state of the shake light
	protected void rightclicked(Level world, Player entity, ItemStack itemstack) {
		ShakelightOFFRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}

	// also for the switched-off shake light: the procedure keeps the battery within 0..100 and sets IsShakelightUsable
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		ShakelightONItemInInventoryProcedure.execute(world, entity, itemstack);
	}
}
