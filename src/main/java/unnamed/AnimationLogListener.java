/*
 * Animator listener that logs "sa_s" to its ViewOverlayController when the animation starts, and
 * logs "sa_f" and then dismisses the overlay when it ends.
 */
package unnamed;

import android.animation.Animator;

public final class AnimationLogListener implements Animator.AnimatorListener {
    final ViewOverlayController owner;

    public AnimationLogListener(final ViewOverlayController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final ViewOverlayController owner = this.owner;
        owner.logEvent("sa_f");
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
        // still dismisses the overlay.
        owner.dismiss();
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        this.owner.logEvent("sa_s");
    }
}
