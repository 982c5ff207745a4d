/*
 * Animator listener that DoubleTapOverlay attaches to its staggered alpha animation, keeping a
 * reference to that overlay so the animation's end can reach the overlay's label.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class BloomAnimationEndListener extends AnimatorListenerAdapter {

  final DoubleTapOverlay overlay;

  public BloomAnimationEndListener(DoubleTapOverlay overlay) {
    this.overlay = overlay;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    this.overlay.label.isAttachedToWindow();
  }
}
