/*
 * Bridges the hide animation of a ToggleAnimationController. Start runs the optional onHideStart
 * callback, and end detaches from hideAnimator and calls onHideFinished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    final ToggleAnimationController target;
    final ToggleAnimationCallbacks source;

    public HideAnimatorListener(ToggleAnimationController target, ToggleAnimationCallbacks source) {
        this.source = source;
        this.target = target;
    }

    @Override public final void onAnimationStart(Animator animator) {
        Runnable callback = source.onHideStart;
        if (callback != null) {
            callback.run();
        }
    }

    @Override public final void onAnimationEnd(Animator animator) {
        ToggleAnimationController target = this.target;
        // Detaching first stops later runs of hideAnimator from calling this listener;
        // showAnimator and its listener are left untouched.
        target.hideAnimator.setListener(null);
        target.onHideFinished();
    }
}
