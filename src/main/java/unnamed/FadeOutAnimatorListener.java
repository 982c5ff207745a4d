/*
 * Fade-out counterpart of FadeAnimatorListener. Start runs the optional onFadeOutStart callback,
 * and end detaches from the shared fadeAnimator and calls the same onFadeFinished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    final FadeOutCallbacks source;
    final FadeAnimationController target;

    public FadeOutAnimatorListener(FadeAnimationController target, FadeOutCallbacks source) {
        this.source = source;
        this.target = target;
    }

    @Override public final void onAnimationStart(Animator animation) {
        Runnable callback = source.onFadeOutStart;
        if (callback != null) {
            callback.run();
        }
    }

    @Override public final void onAnimationEnd(Animator animation) {
        FadeAnimationController target = this.target;
        // The finish path is identical to FadeAnimatorListener's; only the start callback differs.
        target.fadeAnimator.setListener(null);
        target.onFadeFinished();
    }
}
