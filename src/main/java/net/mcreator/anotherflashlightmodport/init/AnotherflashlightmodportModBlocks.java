/*
 * Holds the block registrations: a DeferredRegister under the mod id with two light blocks, whose
 * suppliers create the block instances only when the registry event fires.
 */
package net.mcreator.anotherflashlightmodport.init;

import net.mcreator.anotherflashlightmodport.block.LightBlock2Block;
import net.mcreator.anotherflashlightmodport.block.LightBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnotherflashlightmodportModBlocks {
	/**
	 * Entries take effect only once REGISTRY is registered on the mod event bus, and the item
	 * register reuses these ids for the matching block items.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "anotherflashlightmodport");
	public static final RegistryObject<Block> LIGHT_BLOCK = REGISTRY.register("light_block", () -> new LightBlockBlock());
	public static final RegistryObject<Block> LIGHT_BLOCK_2 = REGISTRY.register("light_block_2", () -> new LightBlock2Block());
}
