/*
 * Bridges a dismiss animation to its controller. Start runs the optional onDismissStart callback,
 * and end detaches this listener before telling the controller the dismiss has finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissAnimatorListener extends AnimatorListenerAdapter {
    final DismissAnimationController target;
    final DismissAnimationCallbacks source;

    public DismissAnimatorListener(DismissAnimationController target, DismissAnimationCallbacks source) {
        this.source = source;
        this.target = target;
    }

    @Override public final void onAnimationStart(Animator animation) {
        Runnable onStart = source.onDismissStart;
        if (onStart != null) onStart.run();
    }

    @Override public final void onAnimationEnd(Animator animation) {
        DismissAnimationController target = this.target;
        // Detaching first means later runs of the same animator no longer call back into this
        // listener.
        target.dismissAnimator.setListener(null);
        target.onDismissFinished();
    }
}
