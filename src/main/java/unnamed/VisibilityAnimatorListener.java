/*
 * Keeps the layout's fadeView visibility in step with a fade animation. A showing animation makes
 * the view VISIBLE (0) on start, and a hiding one makes it GONE (8) on end. Cancelling sets the
 * opposite of the animation's target: a cancelled hide leaves the view VISIBLE, and a cancelled
 * show leaves it GONE.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    final boolean hiding;
    final WatchWhileLayout layout;

    public VisibilityAnimatorListener(final WatchWhileLayout layout, final boolean hiding) {
        this.hiding = hiding;
        this.layout = layout;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        final boolean hiding = this.hiding;
        final WatchWhileLayout layout = this.layout;
        final View fadeView = layout.fadeView;
        if (hiding) {
            fadeView.setVisibility(0);
        }
        else {
            fadeView.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Only a hiding animation changes visibility on end. A showing animation already made the
        // view VISIBLE when it started.
        if (this.hiding) {
            this.layout.fadeView.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        if (!this.hiding) {
            this.layout.fadeView.setVisibility(0);
        }
    }
}
