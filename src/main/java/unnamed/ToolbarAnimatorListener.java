/*
 * Finishes a search toolbar width animation. When it ends, the toolbar's reference to the animator
 * is cleared. Unless the animation was cancelled, the action container gets back its saved minimum
 * width and wrap-content width, and then it and the placeholder are hidden or shown together
 * according to trailingVisible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;

public final class ToolbarAnimatorListener extends AnimatorListenerAdapter {
    final SearchToolbarView toolbar;
    final View placeholderView;
    private boolean cancelled;

    public ToolbarAnimatorListener(SearchToolbarView toolbar, View placeholderView) {
        this.toolbar = toolbar;
        this.placeholderView = placeholderView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.getClass();
        // Animator calls onAnimationEnd after a cancel as well, so this flag lets the end handler
        // skip the layout restore.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        SearchToolbarView toolbar = this.toolbar;
        // The identity check keeps a newer animator stored on the toolbar meanwhile from being
        // cleared.
        if (toolbar.widthAnimator == animator) {
            toolbar.widthAnimator = null;
        }
        if (!this.cancelled) {
            int minWidth = toolbar.originalMinWidth;
            // A negative saved width means no minimum was recorded, so the current one is left
            // unchanged.
            if (minWidth >= 0) {
                toolbar.actionContainer.setMinimumWidth(minWidth);
            }
            // -2 is LayoutParams.WRAP_CONTENT, letting the container size to its content again.
            toolbar.setContainerWidth(-2);
            if (toolbar.trailingVisible) {
                toolbar.actionContainer.setVisibility(8);
                placeholderView.setVisibility(8);
            } else {
                toolbar.actionContainer.setVisibility(0);
                placeholderView.setVisibility(0);
            }
        }
    }
}
