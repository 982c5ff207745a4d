/*
 * Forwards an Animator's start, end and cancel events to an AnimatorCallbacks, passing the stored
 * view only on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    final AnimatorCallbacks listener;
    final View view;

    public ViewAnimationListener(AnimatorCallbacks animationCallback, View view) {
        this.listener = animationCallback;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        listener.onCancel();
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation reaches both
     * onCancel and onEnd.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        listener.onEnd(view);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        listener.onStart();
    }
}
