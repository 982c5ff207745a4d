package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RollingSettleEndListener extends AnimatorListenerAdapter {
    final LayoutResult2 value;

    final SuggestSelector holder;

    public RollingSettleEndListener(SuggestSelector holder, LayoutResult2 value) {
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Draws fraction 1 so the labels settle on the end state, even when the animation was
        // cancelled.
        this.holder.drawLabels(value, 1.0);
    }
}
