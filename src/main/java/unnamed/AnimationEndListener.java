/*
 * Handles an animator's end by pinning the target's position to 1.0, then passing view and target
 * to ViewAnimationUtils.dispatchEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class AnimationEndListener extends AnimatorListenerAdapter {
    final ValueHolder7 target;
    final View view;

    public AnimationEndListener(ValueHolder7 target, View view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Set before dispatchEnd so the dispatch sees the final value.
        target.setPosition(1.0f);
        ViewAnimationUtils.dispatchEnd(view, target);
    }
}
