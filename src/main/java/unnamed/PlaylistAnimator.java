/*
 * Collects animatable items, applies optional duration, interpolator and listener settings to
 * each, and starts them together. Once started, setters and addItem are ignored until cancel
 * clears the started flag. The item list is never emptied, so a later start animates the same
 * items again.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistAnimator {
    public boolean started;
    private Interpolator interpolator;
    /**
     * A value of -1 means no duration: only a non-negative duration is applied to items.
     */
    private long duration = -1L;
    ViewPropertyAnimatorListener listener;
    /**
     * Items receive this adapter rather than the caller's listener; the caller's listener only
     * decides whether the adapter is attached.
     */
    private final ViewPropertyAnimatorListenerAdapter updateListener = new ExpandAnimationListener(this);
    public final ArrayList items = new ArrayList();

    public final void cancel() {
        // Cancelling an animator that has not started does nothing.
        if (started) {
            List items = this.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                ((ValueHolder7) items.get(i)).cancelAnimation();
            }
            started = false;
        }
    }

    public final void start() {
        if (started) {
            return;
        }
        List items = this.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ValueHolder7 item = (ValueHolder7) items.get(i);
            // Settings are read per item at start, so all items share one configuration.
            long duration = this.duration;
            if (duration >= 0L) {
                item.setAnimationDuration(duration);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                item.setAnimationInterpolator(interpolator);
            }
            if (this.listener != null) {
                item.setAnimationListener(this.updateListener);
            }
            item.startAnimation();
        }
        // Set only after every item has started, so the setters stay open while the loop runs.
        started = true;
    }

    public final void setDefaultDuration() {
        if (started) {
            return;
        }
        // Fixes the duration at 250 ms; there is no setter for any other value.
        duration = 250L;
    }

    public final void setInterpolator(Interpolator interpolator) {
        if (started) {
            return;
        }
        this.interpolator = interpolator;
    }

    public final void setListener(ViewPropertyAnimatorListener listener) {
        if (started) {
            return;
        }
        this.listener = listener;
    }

    public final void addItem(ValueHolder7 item) {
        if (!started) {
            items.add(item);
        }
    }
}
