// Stand-in for Minecraft's player inventory: slots 0-35 (0-8 the hotbar), 36-39 armour, 40 the off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	private final List<List<ItemStack>> f_35979_ = List.of(f_35974_, f_35975_, f_35976_);
	/** The selected hotbar slot, the main hand. */
	public int f_35977_;
	public final Player f_35978_;
	private int f_35981_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		for (List<ItemStack> compartment : f_35979_) {
			if (slot < compartment.size())
				return compartment.get(slot);
			slot -= compartment.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		for (List<ItemStack> compartment : f_35979_) {
			if (slot < compartment.size()) {
				compartment.set(slot, stack);
				return;
			}
			slot -= compartment.size();
		}
	}

	public void m_6596_() {
		f_35981_++;
	}

	/** Each item ticks, with its slot in its compartment and whether that is the selected slot. */
	public void m_36068_() {
		for (List<ItemStack> compartment : f_35979_)
			for (int slot = 0; slot < compartment.size(); slot++)
				if (!compartment.get(slot).m_41619_())
					compartment.get(slot).m_41666_(f_35978_.m_9236_(), f_35978_, slot, f_35977_ == slot);
	}

	/** Removes up to maxCount matching items, from this inventory first, then from the other container; 0 only counts them. Returns how many. */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container other) {
		int found = clearOrCount(this, predicate, maxCount, 0);
		return found + clearOrCount(other, predicate, maxCount, found);
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int maxCount, int found) {
		int counted = 0;
		for (int slot = 0; slot < container.m_6643_(); slot++) {
			ItemStack stack = container.m_8020_(slot);
			if (stack.m_41619_() || !predicate.test(stack))
				continue;
			int taken = maxCount == 0 ? stack.m_41613_() : Math.min(maxCount - found - counted, stack.m_41613_());
			counted += taken;
			if (maxCount != 0) {
				stack.m_41774_(taken);
				if (stack.m_41619_())
					container.m_6836_(slot, ItemStack.f_41583_);
			}
		}
		return counted;
	}
}
