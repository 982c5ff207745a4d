/*
 * Finishes one holder's animation for FadeItemAnimator: when it ends, the view's alpha is
 * restored, the holder leaves addAnimations and the owner checks whether every pending animation
 * is done.
 */
package unnamed;
import android.support.v7.widget.RecyclerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class FadeOutEndListener extends AnimatorListenerAdapter {
    final ViewPropertyAnimator animator;
    final RecyclerView.ViewHolder viewHolder;
    final View itemView;
    final FadeItemAnimator owner;

    public FadeOutEndListener(FadeItemAnimator owner, RecyclerView.ViewHolder viewHolder, ViewPropertyAnimator animator,
                              View itemView) {
        this.viewHolder = viewHolder;
        this.animator = animator;
        this.itemView = itemView;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animator.setListener(null);
        // Alpha goes back to 1 before the holder is released, so a recycled view does not reappear
        // faded.
        this.itemView.setAlpha(1.0F);
        FadeItemAnimator owner = this.owner;
        RecyclerView.ViewHolder holder = this.viewHolder;
        owner.removeViewIfHidden(holder);
        owner.addAnimations.remove(holder);
        owner.dispatchIfFinished();
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
