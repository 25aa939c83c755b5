// Stand-in for Minecraft's packet buffer: what is written is read back in the same order.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.network.chat.Component;

public class FriendlyByteBuf {
	private ByteBuffer data = ByteBuffer.allocate(64);
	private int readerIndex;

	private ByteBuffer room(int bytes) {
		if (data.remaining() < bytes) {
			ByteBuffer larger = ByteBuffer.allocate(2 * (data.capacity() + bytes));
			larger.put(data.flip());
			data = larger;
		}
		return data;
	}

	private int take(int bytes) {
		if (readerIndex + bytes > data.position())
			throw new IndexOutOfBoundsException("Reading " + bytes + " bytes at " + readerIndex + " of " + data.position());
		readerIndex += bytes;
		return readerIndex - bytes;
	}

	public FriendlyByteBuf writeByte(int value) {
		room(1).put((byte) value);
		return this;
	}

	public short readUnsignedByte() {
		return (short) (data.get(take(1)) & 0xFF);
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		return writeByte(value ? 1 : 0);
	}

	public boolean readBoolean() {
		return data.get(take(1)) != 0;
	}

	public FriendlyByteBuf writeInt(int value) {
		room(4).putInt(value);
		return this;
	}

	public int readInt() {
		return data.getInt(take(4));
	}

	public FriendlyByteBuf writeDouble(double value) {
		room(8).putDouble(value);
		return this;
	}

	public double readDouble() {
		return data.getDouble(take(8));
	}

	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		// The length is a 4-byte int here; Minecraft writes it as a VarInt.
		writeInt(bytes.length);
		room(bytes.length).put(bytes);
		return this;
	}

	public String m_130136_(int maxLength) {
		int length = readInt();
		// Minecraft allows 3 bytes per character and also rejects decoded strings longer than
		// maxLength.
		if (length > maxLength * 4)
			throw new IllegalStateException("String of " + length + " bytes is longer than " + maxLength + " characters allow");
		return new String(data.array(), take(length), length, StandardCharsets.UTF_8);
	}

	/** Minecraft writes a component as JSON; the stand-in's components are plain text. */
	public FriendlyByteBuf m_130083_(Component component) {
		return m_130070_(component.getString());
	}

	public Component m_130238_() {
		return Component.m_237113_(m_130136_(262144));
	}
}
