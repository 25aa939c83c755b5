// Stand-in for Minecraft's compound tag: typed values by key. A missing key reads 0 or false; a number read
// as a boolean is its byte value (a double floored, its low 8 bits) tested against 0, as Minecraft does.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	/**
	 * Minecraft's compound keeps no key order; this one prints in insertion order.
	 */
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public boolean m_128471_(String key) {
		Object tag = tags.get(key);
		if (tag instanceof Double value)
			return (byte) ((int) Math.floor(value) & 255) != 0;
		return tag instanceof Byte value && value != 0;
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		copy.tags.putAll(tags);
		return copy;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		tags.forEach((key, value) -> text.append(text.length() > 1 ? "," : "").append(key).append(':').append(value).append(value instanceof Double ? "d" : "b"));
		return text.append('}').toString();
	}
}
