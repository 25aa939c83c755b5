// Stand-in for playerAnimator's animation layers.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}
