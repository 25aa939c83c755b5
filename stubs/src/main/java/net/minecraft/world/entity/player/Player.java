// Stand-in for Minecraft's players: the main hand is the selected hotbar slot, the off hand its own slot.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory f_36093_ = new Inventory(this);
	public final InventoryMenu f_36095_ = new InventoryMenu();

	protected Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return f_36093_;
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? f_36093_.m_36056_() : f_36093_.f_35976_.get(0);
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			f_36093_.f_35974_.set(f_36093_.f_35977_, stack);
		else
			f_36093_.f_35976_.set(0, stack);
	}

	/** A standing player's eyes are 1.62 above its feet. */
	@Override
	public float m_20192_() {
		return 1.62F;
	}

	@Override
	public void m_8119_() {
		f_36093_.m_36068_();
	}
}
