/*
 * Turns the shimmer off on a VerticalShimmerLoadingFrameLayout when an animation ends; a cancelled
 * animation also reaches onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.youtube.livechat.ui.view.VerticalShimmerLoadingFrameLayout;

public final class ShimmerHideListener extends AnimatorListenerAdapter {
    final VerticalShimmerLoadingFrameLayout layout;

    public ShimmerHideListener(VerticalShimmerLoadingFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        layout.setShimmerVisible(false);
    }
}
