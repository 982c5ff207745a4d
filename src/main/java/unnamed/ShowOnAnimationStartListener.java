/*
 * Makes the holder's view VISIBLE as an animation starts, so it shows during the run; the end
 * listener hides it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowOnAnimationStartListener extends AnimatorListenerAdapter {
    final AnimatedViewHolder owner;

    public ShowOnAnimationStartListener(AnimatedViewHolder animatedViewHolder) {
        this.owner = animatedViewHolder;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.view.setVisibility(0);
    }
}
