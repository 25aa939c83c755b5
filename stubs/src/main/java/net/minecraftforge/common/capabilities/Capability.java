// Stand-in for Forge's capabilities: one instance per type name.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	boolean registered;

	public boolean isRegistered() {
		return registered;
	}
}
