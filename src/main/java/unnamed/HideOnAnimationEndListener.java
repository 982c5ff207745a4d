/*
 * When an animation ends, clears the holder's animating flag and calls reset, which restores
 * translation and scale and hides the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    final AnimatedViewHolder owner;

    public HideOnAnimationEndListener(AnimatedViewHolder animatedViewHolder) {
        this.owner = animatedViewHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimatedViewHolder owner = this.owner;
        owner.isAnimating = false;
        owner.reset();
    }
}
