/*
 * Records the enter-from-below stage on the fragment's stage tracker when the slide animation
 * ends, reaching the fragment through the layout listener that started it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class EnterFromBelowListener extends AnimatorListenerAdapter {
    final EnterFromBelowLayoutListener owner;

    public EnterFromBelowListener(EnterFromBelowLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.owner.stageTracker.addStages(AnimationStage.ENTER_FROM_BELOW_ANIMATION);
    }
}
