/*
 * Shows and hides a view, optionally animated through an AnimationHelper, and tracks a four-value
 * state that listeners receive on each change: 0 hidden, 1 animating in, 2 shown, 3 animating out.
 * Instant changes go through show and hide, while animated ones first move to state 1 or 3 and
 * hand the animator a completion callback.
 */
package unnamed;

import android.view.View;

import androidx.collection.ArraySet;

public class ViewVisibilityController2 {
    private AnimationHelper animator;
    private int hiddenVisibility;
    private final ArraySet listeners;
    public long showDurationMs;
    public long hideDurationMs;
    public int visibilityState;
    public final View view;

    public ViewVisibilityController2(View view, long defaultDuration, AnimationHelper animator) {
        view.getClass();
        this.view = view;
        this.listeners = new ArraySet(0);
        setAnimator(animator);
        this.showDurationMs = defaultDuration;
        this.hideDurationMs = defaultDuration;
        // Hidden views use GONE (8) by default.
        this.hiddenVisibility = 8;
        // Syncs the state to the view's current visibility without animation, so a view starting
        // VISIBLE ends in state 2.
        updateVisibility(view.getVisibility() == 0, false);
    }

    public ViewVisibilityController2(View view, long defaultDuration) {
        this(view, defaultDuration, new FadeVisibilityAnimator());
    }

    public ViewVisibilityController2(View view) {
        // Uses the platform medium animation time, or 0 when there are no resources, which makes
        // every change instant.
        this(view, view.getResources() != null ? view.getResources().getInteger(android.R.integer.config_mediumAnimTime) : 0);
    }

    public void setVisible(boolean visible, boolean animated) {
        // Animated requests toward a state already reached or in progress are ignored;
        // non-animated requests always reapply, which cuts a running fade short.
        if (animated && visible == isShowing()) {
            return;
        }
        updateVisibility(visible, animated);
    }

    private void updateVisibility(boolean visible, boolean animated) {
        animator.cancelAnimation(view);

        // Falls back to an instant change when animation is off, the relevant duration is zero or
        // negative, or the view is not attached to a window.
        if (!animated || (visible ? showDurationMs : hideDurationMs) <= 0 || !view.isAttachedToWindow()) {
            animator.clearAnimations();
            if (visible) {
                show();
            } else {
                hide();
            }
            return;
        }

        if (visible) {
            long duration = showDurationMs;
            view.setVisibility(0);
            notifyState(1);
            animator.fadeOut(view, duration, new VisibilityAnimationCallback(this, 1));
        } else {
            long duration = hideDurationMs;
            // The view is made VISIBLE while hiding so the fade-out can be seen.
            view.setVisibility(0);
            notifyState(3);
            animator.fadeIn(view, duration, new VisibilityAnimationCallback(this, 0));
        }
    }

    private void notifyState(int newState) {
        if (newState != visibilityState) {
            visibilityState = newState;
            // Listeners are iterated over a copy so a listener may add or remove listeners during
            // its callback.
            ArraySet copy = new ArraySet(listeners);
            for (int i = 0; i < copy.size(); i++) {
                ((ActionListener) copy.valueAt(i)).onAction(newState, this);
            }
        }
    }

    public final boolean isHidden() {
        int s = visibilityState;
        return s == 0 || s == 3;
    }

    public final boolean isShowing() {
        int s = visibilityState;
        return s == 2 || s == 1;
    }

    public final boolean isVisibleOrHiding() {
        int s = visibilityState;
        return s == 2 || s == 3;
    }

    public final void addListener(ActionListener listener) {
        listener.getClass();
        listeners.add(listener);
    }

    public final void hide() {
        view.setVisibility(hiddenVisibility);
        notifyState(0);
    }

    public final void removeListener(ActionListener listener) {
        listeners.remove(listener);
    }

    public final void setAnimator(AnimationHelper animator) {
        animator.getClass();
        this.animator = animator;
    }

    public final void show() {
        view.setVisibility(0);
        notifyState(2);
    }
}
