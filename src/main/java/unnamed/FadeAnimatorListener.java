/*
 * Bridges a fade animation to FadeAnimationController. Start runs the optional onFadeStart
 * callback from FadeCallbacks, and end detaches this listener from fadeAnimator before calling
 * onFadeFinished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    final FadeCallbacks source;
    final FadeAnimationController target;

    public FadeAnimatorListener(FadeAnimationController target, FadeCallbacks source) {
        this.source = source;
        this.target = target;
    }

    @Override public final void onAnimationStart(Animator animation) {
        Runnable callback = source.onFadeStart;
        if (callback != null) {
            callback.run();
        }
    }

    @Override public final void onAnimationEnd(Animator animation) {
        FadeAnimationController target = this.target;
        // Detaching before onFadeFinished means later runs of fadeAnimator no longer reach this
        // listener.
        target.fadeAnimator.setListener(null);
        target.onFadeFinished();
    }
}
