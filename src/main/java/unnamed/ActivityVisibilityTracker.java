/*
 * Counts lifecycle owners that are started and not yet stopped and, while enabled, tells the
 * listener held in targetRef whether anything is still started. onStart raises the count and
 * reports true on each call. onStop lowers the count and reports false only once it falls to zero
 * or below. The other lifecycle callbacks do nothing.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ActivityVisibilityTracker implements DefaultLifecycleObserver {
    private final Optional optionalTarget;
    // Number of started lifecycle owners not yet stopped
    private int activeCount = 0;
    public boolean enabled = false;
    /**
     * Read again on every start and stop; while it holds null, the callbacks only update the
     * count.
     */
    public final AtomicReference targetRef = new AtomicReference(null);

    public ActivityVisibilityTracker(Optional optional) {
        this.optionalTarget = optional;
    }

    @Override
    public final void onDestroy(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onPause(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onStop(LifecycleOwner backgroundExecutor) {
        int i = this.activeCount - 1;
        this.activeCount = i;
        // The count changes even while disabled, so it is still correct if enabled is switched on
        // later. Example: two started owners give a count of 2; one stop leaves 1 and nothing is
        // reported.
        if (!this.enabled || i > 0) {
            return;
        }
        this.optionalTarget.isPresent();
        ForegroundStateListener videoEditorFragment = (ForegroundStateListener) this.targetRef.get();
        if (videoEditorFragment == null) {
            return;
        }
        videoEditorFragment.setInForeground(false);
    }

    @Override
    public final void onCreate(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onResume(LifecycleOwner backgroundExecutor) {
    }

    @Override
    public final void onStart(LifecycleOwner backgroundExecutor) {
        this.activeCount++;
        if (!this.enabled) {
            return;
        }
        this.optionalTarget.isPresent();
        ForegroundStateListener videoEditorFragment = (ForegroundStateListener) this.targetRef.get();
        if (videoEditorFragment == null) {
            return;
        }
        videoEditorFragment.setInForeground(true);
    }
}
