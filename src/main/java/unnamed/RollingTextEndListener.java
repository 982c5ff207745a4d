package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RollingTextEndListener extends AnimatorListenerAdapter {
    final RollingNumberValue targetValue;

    final SuggestSelector holder;

    public RollingTextEndListener(SuggestSelector holder, RollingNumberValue targetValue) {
        this.targetValue = targetValue;
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        RollingTextView view = (RollingTextView) this.holder.weakSet;
        view.animating = false;
        view.value = targetValue;
    }
}
