/*
 * Show counterpart of HideAnimatorListener on the same ToggleAnimationController. Start runs the
 * optional onShowStart callback, and end detaches from showAnimator and calls onShowFinished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    final ToggleAnimationController target;
    final ToggleAnimationCallbacks source;

    public ShowAnimatorListener(ToggleAnimationController target, ToggleAnimationCallbacks source) {
        this.source = source;
        this.target = target;
    }

    @Override public final void onAnimationStart(Animator animation) {
        Runnable onStart = source.onShowStart;
        if (onStart != null) onStart.run();
    }

    @Override public final void onAnimationEnd(Animator animation) {
        ToggleAnimationController target = this.target;
        // Clearing the listener first means later runs of showAnimator no longer call back here.
        target.showAnimator.setListener(null);
        target.onShowFinished();
    }
}
