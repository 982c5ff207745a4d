/*
 * Marks the contents-enter stage as reached on the owning fragment's stage tracker when the
 * animator it listens to ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContentsEnterListener extends AnimatorListenerAdapter {
    final SheetFragment owner;

    public ContentsEnterListener(SheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.stageTracker.addStages(AnimationStage.CONTENTS_ENTER_ANIMATION);
    }
}
