/*
 * Declares the client battery settings: two doubles, FlashlightDrainRate defaulting to 0.001 and
 * ShakelightDrainRate defaulting to 0.8. Both sit in a BatteryDuration section of one spec, which
 * the static initializer builds once.
 */
package net.mcreator.anotherflashlightmodport.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class BatteryDurationConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> FLASHLIGHTDRAINRATE;
	public static final ForgeConfigSpec.ConfigValue<Double> SHAKELIGHTDRAINRATE;
	static {
		// push nests the following keys, so the file stores them as
		// BatteryDuration.FlashlightDrainRate and BatteryDuration.ShakelightDrainRate until pop
		// closes the section.
		BUILDER.push("BatteryDuration");
		FLASHLIGHTDRAINRATE = BUILDER.comment("percentage of battery lost per tick")
				.define("FlashlightDrainRate", 0.001);
		SHAKELIGHTDRAINRATE = BUILDER.comment("percentage of battery lost per tick").define("ShakelightDrainRate", 0.8);
		BUILDER.pop();
		// build must come after every define, because anything added to BUILDER later would be
		// missing from SPEC.
		SPEC = BUILDER.build();
	}
}
