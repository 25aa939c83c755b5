/*
 * Declares the client light-reach settings: FlashlightDistance and ShakelightDistance, both
 * doubles defaulting to 7.0 blocks. They sit in a LightDistance section of one spec, which the
 * static initializer builds once.
 */
package net.mcreator.anotherflashlightmodport.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class LightDistanceConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> FLASHLIGHTDISTANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> SHAKELIGHTDISTANCE;
	static {
		BUILDER.push("LightDistance");
		FLASHLIGHTDISTANCE = BUILDER.comment("the distance the light travels in blocks.")
				.define("FlashlightDistance", 7.0);
		SHAKELIGHTDISTANCE = BUILDER.comment("the distance the light travels in blocks.")
				.define("ShakelightDistance", 7.0);
		BUILDER.pop();
		// build comes after pop so both values belong to SPEC, the object that config registration
		// receives.
		SPEC = BUILDER.build();
	}
}
