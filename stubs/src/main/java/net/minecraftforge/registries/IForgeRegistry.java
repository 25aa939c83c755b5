// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	ResourceKey<Registry<V>> getRegistryKey();

	/** The entry registered under the key, or null. */
	V getValue(ResourceLocation key);

	/** The key an entry was registered under, or null. */
	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation key);
}
