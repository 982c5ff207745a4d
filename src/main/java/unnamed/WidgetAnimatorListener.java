/*
 * Removes a widget once its animation ends or is cancelled, then tells the callback it finished.
 * Cancellation is forwarded to onAnimationEnd, and the finished flag makes that work run once even
 * though Android also calls onAnimationEnd after onAnimationCancel.
 */
package unnamed;

import android.animation.Animator;

final class WidgetAnimatorListener implements Animator.AnimatorListener {
    final AnimationCallback callback;
    final InteractivityWidgetManager2 manager;
    final WidgetState widgetState;
    private boolean finished;

    public WidgetAnimatorListener(InteractivityWidgetManager2 interactivityWidgetManager2, WidgetState widgetState, AnimationCallback animationCallback) {
        this.widgetState = widgetState;
        this.callback = animationCallback;
        this.manager = interactivityWidgetManager2;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        InteractivityWidgetManager2 interactivityWidgetManager2 = this.manager;
        WidgetState widgetState = this.widgetState;
        // Passes false because the animation is already over, so nothing remains to cancel.
        interactivityWidgetManager2.dismissWidget(widgetState.widgetId, false, widgetState.isOverlay);
        this.callback.onFinished();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        onAnimationEnd(animator);
    }
}
