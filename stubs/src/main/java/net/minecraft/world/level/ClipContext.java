// Stand-in for Minecraft's ray: from one point to another; the stand-in's world has no fluids and every block shape is whole.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	final Vec3 from;
	final Vec3 to;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
	}

	public enum Block {
		VISUAL
	}

	public enum Fluid {
		SOURCE_ONLY
	}
}
