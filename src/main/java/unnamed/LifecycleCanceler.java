/*
 * Lifecycle observer that acts only on destroy; every other callback is empty. caseId decides what
 * target is: any nonzero value treats it as a ScheduledFuture to cancel, and zero treats it as a
 * VisibilityToggler to remove from its owner's action listeners.
 */
package unnamed;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ScheduledFuture;

/** On lifecycle destroy, cancels a {@link ScheduledFuture} or unregisters a {@link VisibilityToggler}. */
public final class LifecycleCanceler implements DefaultLifecycleObserver {
    private final int caseId;
    final Object target;

    /** Creates a new LifecycleCanceler. */
    public LifecycleCanceler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

	@Override
    public final void onCreate(LifecycleOwner owner) {}

	@Override
    public final void onDestroy(LifecycleOwner owner) {
        // target is cast without a check, so the caseId passed with it must match its type or a
        // ClassCastException is thrown here.
        if (caseId != 0) {
            ScheduledFuture mFuture = (ScheduledFuture) target;
            // Passing false lets a run already in progress finish; only runs that have not started
            // are stopped.
            mFuture.cancel(false);
        } else {
        	((VisibilityToggler) target).owner.actionListeners().remove((ActionListener) target);
        }
    }

	@Override
    public final void onPause(LifecycleOwner owner) {}

	@Override
    public final void onResume(LifecycleOwner owner) {}

	@Override
    public final void onStart(LifecycleOwner owner) {}

	@Override
    public final void onStop(LifecycleOwner owner) {}
}
