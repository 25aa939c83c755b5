// Stand-in for Forge's event bus API.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class registers its static @SubscribeEvent methods, an object its instance ones. */
	void register(Object target);

	/** Calls every listener whose parameter type accepts the event; returns whether it was cancelled (never, here). */
	boolean post(Event event);
}
