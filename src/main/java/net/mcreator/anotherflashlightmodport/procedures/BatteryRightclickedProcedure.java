/*
 * Recharges a flashlight when an entity holds a battery in one hand and a flashlight, on or off,
 * in the other. It sets the flashlight's FlashlightBattery tag to 100 and removes one battery from
 * a player's inventory in queued server work. The two checks mirror each other by hand, and each
 * needs a battery where the other needs a flashlight, so at most one of them runs per call.
 */
package net.mcreator.anotherflashlightmodport.procedures;

import net.mcreator.anotherflashlightmodport.AnotherflashlightmodportMod;
import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BatteryRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}
		// Battery in the m_21205_ hand and a flashlight of either state in the m_21206_ hand. The
		// charge is written straight onto that held stack's tag.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.BATTERY.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.FLASHLIGHT_ON.get())) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("FlashlightBattery", 100);
			// The removal is queued with a delay of 1 and runs only for players, so other living
			// entities get the recharge without losing a battery. The predicate compares only the
			// item type, so any battery stack can supply the one item taken.
			AnotherflashlightmodportMod.queueServerWork(1, () -> {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnotherflashlightmodportModItems.BATTERY.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			});
		}
		// The mirror case: battery in the m_21206_ hand and the flashlight in the m_21205_ hand.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.BATTERY.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.FLASHLIGHT_OFF.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnotherflashlightmodportModItems.FLASHLIGHT_ON.get())) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("FlashlightBattery", 100);
			AnotherflashlightmodportMod.queueServerWork(1, () -> {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnotherflashlightmodportModItems.BATTERY.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			});
		}
	}
}
