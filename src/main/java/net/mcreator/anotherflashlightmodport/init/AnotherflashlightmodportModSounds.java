/*
 * Registers the two sound events, the flashlight click and the shake-light shake, under the mod
 * id. Each one is built from a ResourceLocation that repeats its own registry name.
 */
package net.mcreator.anotherflashlightmodport.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnotherflashlightmodportModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "anotherflashlightmodport");
	/**
	 * The flashlight procedures look this sound up by the string
	 * anotherflashlightmodport:flashlightclick, so renaming this entry means changing those
	 * strings too.
	 */
	public static final RegistryObject<SoundEvent> FLASHLIGHTCLICK = REGISTRY.register("flashlightclick", () -> SoundEvent.m_262824_(new ResourceLocation("anotherflashlightmodport", "flashlightclick")));
	public static final RegistryObject<SoundEvent> SHAKELIGHTSHAKE = REGISTRY.register("shakelightshake", () -> SoundEvent.m_262824_(new ResourceLocation("anotherflashlightmodport", "shakelightshake")));
}
