// Stand-in for playerAnimator's animation data: the stand-in keeps only what identifies it, its name.
package dev.kosmx.playerAnim.core.data;

import java.util.Map;

public final class KeyframeAnimation {
	public final Map<String, Object> extraData;

	public KeyframeAnimation(String name) {
		this.extraData = Map.of("name", name);
	}

	@Override
	public String toString() {
		return String.valueOf(extraData.get("name"));
	}
}
