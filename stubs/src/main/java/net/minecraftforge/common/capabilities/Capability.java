// Stand-in for Forge's capabilities: one instance per type name.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	private final String name;
	boolean registered;

	Capability(String name) {
		this.name = name;
	}

	public boolean isRegistered() {
		return registered;
	}
}
