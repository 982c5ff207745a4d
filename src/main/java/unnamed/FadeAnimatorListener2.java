/*
 * Clears the fade controller's animator reference when an animation ends, so the controller no
 * longer sees it as running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeAnimatorListener2 extends AnimatorListenerAdapter {
    final FadeOutController controller;

    public FadeAnimatorListener2(FadeOutController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        FadeOutController controller = this.controller;
        // Only clears the animator the controller still holds; a newer fade started since then
        // must stay referenced.
        if (controller.animator == animator) {
            controller.animator = null;
        }
    }
}
