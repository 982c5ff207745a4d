/*
 * Runs after the swipe-out slide ends. It starts a second animation that shrinks the swiped view's
 * height from its current value down to 1, over the owner's animation duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class DismissAnimationListener extends AnimatorListenerAdapter
{
    final SwipeDismissTouchListener owner;
    
    public DismissAnimationListener(final SwipeDismissTouchListener owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        final SwipeDismissTouchListener owner = this.owner;
        final View view = owner.view;
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The height is captured before collapsing so that DismissRestoreListener can put it back
        // once the shrink finishes.
        final int height = view.getHeight();
        final ValueAnimator heightAnimator = ValueAnimator.ofInt(new int[] { height, 1 }).setDuration(owner.animationDuration);
        heightAnimator.addListener(new DismissRestoreListener(owner, layoutParams, height));
        heightAnimator.addUpdateListener(new MultiTargetUpdateListener(owner, layoutParams, 6));
        heightAnimator.start();
    }
}
