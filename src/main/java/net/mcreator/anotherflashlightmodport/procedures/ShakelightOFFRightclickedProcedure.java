/*
 * Handles a right click with the switched-off shake light. It plays a click sound, then turns each
 * hand into a SHAKE_LIGHT_ON stack if that hand holds the same item as the clicked stack and its
 * tag has IsShakelightUsable set. The stack keeps its count and its ShakelightBattery value. The
 * main hand is handled before the off hand, and each hand is handled on its own.
 * ShakelightONRightclickedProcedure below does the reverse.
 */
package net.mcreator.anotherflashlightmodport.procedures;

import net.mcreator.anotherflashlightmodport.init.AnotherflashlightmodportModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ShakelightOFFRightclickedProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Holds one hand's battery value between reading the old stack and writing the new one. It
		// is set again before each use, so the two hands never share a value.
		double ShakelightBatteryStore = 0;
		// The click plays only when world.m_5776_() is true. The inner test asks the same of the
		// same level, so in that case the local-sound call is the one that runs.
		if (world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("anotherflashlightmodport:flashlightclick")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("anotherflashlightmodport:flashlightclick")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Compares items, not stacks, so a main-hand stack of this item matches whatever its count
		// or tag.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
			// Without the IsShakelightUsable flag this hand is left unchanged, and its battery is
			// not copied.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("IsShakelightUsable")) {
				// Read before the swap, because once the hand is replaced the old stack and its
				// tag are no longer reachable from the entity.
				ShakelightBatteryStore = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery");
				// The write-back after this block re-reads the main hand, so it lands on the new
				// ON stack. Example: 42.5 is read, the hand becomes SHAKE_LIGHT_ON, then 42.5 is
				// stored on it. Only ShakelightBattery is written to the new stack.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get()).m_41777_();
					_setstack.m_41764_(_entity.m_21205_().m_41613_());
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("ShakelightBattery", ShakelightBatteryStore);
			}
		}
		// Runs after the main-hand swap and independently of it, so a player holding the item in
		// both hands gets both switched.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("IsShakelightUsable")) {
				ShakelightBatteryStore = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("ShakelightBattery");
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnotherflashlightmodportModItems.SHAKE_LIGHT_ON.get()).m_41777_();
					_setstack.m_41764_(_entity.m_21206_().m_41613_());
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("ShakelightBattery", ShakelightBatteryStore);
			}
		}
	}
}
