/*
 * Cleans up after one holder's item animation for FadeItemAnimator. A cancel snaps the view back
 * to full opacity. The end detaches the listener, passes the holder to the owner's removal check,
 * drops it from persistentAnimations and lets the owner report when all animations are done.
 */
package unnamed;
import android.support.v7.widget.RecyclerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class FadeInCleanupListener extends AnimatorListenerAdapter {
    final RecyclerView.ViewHolder viewHolder;
    final View itemView;
    final ViewPropertyAnimator animator;
    final FadeItemAnimator owner;

    public FadeInCleanupListener(FadeItemAnimator owner,
                                 RecyclerView.ViewHolder viewHolder,
                                 View itemView,
                                 ViewPropertyAnimator animator) {
        this.viewHolder = viewHolder;
        this.itemView = itemView;
        this.animator = animator;
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.itemView.setAlpha(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A view's ViewPropertyAnimator is reused, so the listener is cleared to keep it from
        // firing for later animations on the same view.
        this.animator.setListener(null);
        FadeItemAnimator owner = this.owner;
        RecyclerView.ViewHolder holder = this.viewHolder;
        owner.removeViewIfHidden(holder);
        owner.persistentAnimations.remove(holder);
        owner.dispatchIfFinished();
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
