/*
 * Forwards an Animator's end event to one AnimationEndCallback, so callers supply a single
 * no-argument callback rather than a full animator listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndAdapter extends AnimatorListenerAdapter {
    final AnimationEndCallback listener;
    
    public AnimationEndAdapter(final AnimationEndCallback listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the callback runs for cancelled
        // animations too.
        this.listener.onEnd();
    }
}
