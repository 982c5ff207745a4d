/*
 * Holds lists of pending events keyed by type, plus the scheduler they run on. At construction it
 * registers a PendingEventObserver on the given lifecycle, and that observer drains the
 * returned-to-app list on resume. Its own lifecycle callbacks are all empty, and it reports
 * ON_START as its event.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public final class LifecycleEventQueue implements LifecycleInitializable {
    public final CommandRouter2 scheduler;
    public final LayersInteractionLoggerProvider clock;
    /**
     * Raw map from a termination event type to a list of ReelResult. PendingEventObserver reads
     * and empties the list stored under TERMINATION_EVENT_TYPE_RETURNED_TO_APP.
     */
    public final Map pendingEvents;

    public LifecycleEventQueue(CommandRouter2 scheduler, LayersInteractionLoggerProvider clock, LifecycleOwner lifecycleOwner) {
        this.pendingEvents = new HashMap();
        // Fails fast with NullPointerException if scheduler is null; clock is stored without a
        // check.
        scheduler.getClass();
        this.scheduler = scheduler;
        this.clock = clock;
        // Registered last, after the fields the observer reads have been set.
        lifecycleOwner.getLifecycle().addObserver(new PendingEventObserver(this));
    }

    @Override
    public final void initialize() {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final LifecycleStage getEvent() {
        return LifecycleStage.ON_START;
    }

    @Override
    public final void teardown() {}

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}
}
