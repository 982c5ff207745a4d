/*
 * Asks the toggle view for a new layout pass whenever an animation ends. Android calls
 * onAnimationEnd after a cancel as well, so the layout request also happens when the animation is
 * cancelled.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

public final class ToggleAnimatorListener implements Animator.AnimatorListener {
    public final AudioVideoSwitcherToggleView toggleView;

    public ToggleAnimatorListener(AudioVideoSwitcherToggleView view) {
        this.toggleView = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.toggleView.requestLayout();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
