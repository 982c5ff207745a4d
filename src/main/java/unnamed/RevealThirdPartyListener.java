/*
 * Records the third-party network section reveal as reached on the owning fragment's stage tracker
 * when the reveal animator ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RevealThirdPartyListener extends AnimatorListenerAdapter {
    final SheetFragment owner;

    public RevealThirdPartyListener(SheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.stageTracker.
                addStages(AnimationStage.REVEAL_THIRD_PARTY_NETWORK_SECTION_ANIMATION);
    }
}
