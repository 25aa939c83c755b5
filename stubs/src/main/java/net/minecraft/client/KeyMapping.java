// Stand-in for Minecraft's key mappings: a key press clicks and sets down each registered mapping with that key code.
package net.minecraft.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyMapping {
	/** The mappings registered with RegisterKeyMappingsEvent. */
	public static final List<KeyMapping> REGISTERED = new CopyOnWriteArrayList<>();
	private final int key;
	private boolean isDown;
	private int clickCount;

	/** The name and category label the controls screen, which the stand-in does not have. */
	public KeyMapping(String name, int keyCode, String category) {
		this.key = keyCode;
	}

	public static void click(int keyCode) {
		for (KeyMapping mapping : REGISTERED)
			if (mapping.key == keyCode)
				mapping.clickCount++;
	}

	public static void set(int keyCode, boolean down) {
		for (KeyMapping mapping : REGISTERED)
			if (mapping.key == keyCode)
				mapping.m_7249_(down);
	}

	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
