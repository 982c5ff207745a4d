/*
 * Forwards an animator's cancel and end events to the owning sheet fragment. Android animators
 * report end after cancel, so a cancelled animation calls cancelEnterAnimation and then
 * finishEnterAnimation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class EnterAnimationListener extends AnimatorListenerAdapter {
    final SheetFragment owner;

    public EnterAnimationListener(SheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        owner.cancelEnterAnimation();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.finishEnterAnimation();
    }
}
