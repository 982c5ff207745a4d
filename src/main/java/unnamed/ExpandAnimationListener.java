package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

// Reports the start once and the end only after every animator of the set has ended.
final class ExpandAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    final PlaylistAnimator owner;

    private boolean started = false;
    private int finishedCount = 0;

    public ExpandAnimationListener(final PlaylistAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(View view) {
        // When the count reaches owner.items.size(), the end is reported once. The count and started
        // are then reset so the next run reports its start again.
        finishedCount++;
        if (finishedCount == owner.items.size()) {
            ViewPropertyAnimatorListener listener = owner.listener;
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
            finishedCount = 0;
            started = false;
            owner.started = false;
        }
    }

    @Override
    public final void onAnimationStart(View view) {
        if (!started) {
            started = true;
            ViewPropertyAnimatorListener listener = owner.listener;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }
    }
}
