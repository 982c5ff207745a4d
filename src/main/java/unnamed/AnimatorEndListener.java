/*
 * When an animation ends, restarts the results fragment's stored animator set at once, through the
 * host's target.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class AnimatorEndListener extends AnimatorListenerAdapter {

    final ReelChildAttachListener host;

    public AnimatorEndListener(ReelChildAttachListener host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        ResultsFragment results = (ResultsFragment) host.target;
        AnimatorSet animatorSet = results.animatorSet;
        if (animatorSet != null) {
            // Clears any start delay first so the restart begins immediately. Nothing happens when
            // no set is stored.
            animatorSet.setStartDelay(0);
            results.animatorSet.start();
        }
    }
}
