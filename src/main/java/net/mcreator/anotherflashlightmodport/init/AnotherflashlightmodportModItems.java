/*
 * Registers the items in one DeferredRegister under the mod id: on and off variants of the
 * flashlight and the shake light, the battery, and one BlockItem for each of the two light blocks.
 * The block items come from the block registrations, so each block item's id matches its block's
 * id. Field order here is the order in which entries are added to the register.
 */
package net.mcreator.anotherflashlightmodport.init;

import net.mcreator.anotherflashlightmodport.item.BatteryItem;
import net.mcreator.anotherflashlightmodport.item.FlashlightOFFItem;
import net.mcreator.anotherflashlightmodport.item.FlashlightONItem;
import net.mcreator.anotherflashlightmodport.item.ShakeLightOFFItem;
import net.mcreator.anotherflashlightmodport.item.ShakeLightONItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnotherflashlightmodportModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "anotherflashlightmodport");
	public static final RegistryObject<Item> FLASHLIGHT_ON = REGISTRY.register("flashlight_on", () -> new FlashlightONItem());
	public static final RegistryObject<Item> FLASHLIGHT_OFF = REGISTRY.register("flashlight_off", () -> new FlashlightOFFItem());
	/**
	 * Reading the block's RegistryObject first loads the blocks class, so the block is already
	 * queued in its own register when its item is created here.
	 */
	public static final RegistryObject<Item> LIGHT_BLOCK = block(AnotherflashlightmodportModBlocks.LIGHT_BLOCK);
	public static final RegistryObject<Item> BATTERY = REGISTRY.register("battery", () -> new BatteryItem());
	public static final RegistryObject<Item> SHAKE_LIGHT_ON = REGISTRY.register("shake_light_on", () -> new ShakeLightONItem());
	public static final RegistryObject<Item> SHAKE_LIGHT_OFF = REGISTRY.register("shake_light_off", () -> new ShakeLightOFFItem());
	public static final RegistryObject<Item> LIGHT_BLOCK_2 = block(AnotherflashlightmodportModBlocks.LIGHT_BLOCK_2);

	// Registers a BlockItem under the same path as the given block
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() stays inside the supplier because the block instance exists only after block
		// registration has run, and calling it while this class initializes would throw. Example:
		// LIGHT_BLOCK_2 yields an item registered as light_block_2.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
