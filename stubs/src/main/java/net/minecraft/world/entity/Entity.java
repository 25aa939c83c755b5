// Stand-in for Minecraft's entities: id, world, position, rotation and eye height, and Forge's capabilities.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger f_19843_ = new AtomicInteger();
	private int f_19848_ = f_19843_.incrementAndGet();
	private final Level f_19853_;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;

	protected Entity(Level level) {
		this.f_19853_ = level;
		gatherCapabilities();
	}

	public int m_19879_() {
		return f_19848_;
	}

	public void m_20234_(int id) {
		this.f_19848_ = id;
	}

	public Level m_9236_() {
		return f_19853_;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public float m_20192_() {
		return 0;
	}

	public final Vec3 m_20299_(float partialTicks) {
		return new Vec3(x, y + m_20192_(), z);
	}

	/** The unit vector the entity looks along: yaw turns from south (+z) towards west (-x), pitch down is positive. */
	public final Vec3 m_20252_(float partialTicks) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void m_8119_() {
	}
}
