/*
 * Public face of one ActivityLifecycleTracker: it wires the tracker into an Application's activity
 * and component callbacks and adds or removes listeners. Without an executor, posted work runs on
 * Guava's direct executor, synchronously on the calling thread.
 */
package unnamed;

import android.app.Application;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class LifecycleManager {
    public final ActivityLifecycleTracker tracker;

    public LifecycleManager(final FlagBufferStore flags) {
        this.tracker = new ActivityLifecycleTracker(MoreExecutors.directExecutor(), flags);
    }

    public LifecycleManager(final Executor executor, final FlagBufferStore config) {
        this.tracker = new ActivityLifecycleTracker(executor, config);
    }

    /**
     * Skips the posted path: the listener goes straight into the tracker's list, so this works
     * even when the tracker is disabled.
     */
    public final void dispatchImmediately(final LifecycleListener event) {
        EventRequest request = createRequest(event);
        request.immediate = true;
        request.submit();
    }

    public final EventRequest createRequest(final LifecycleListener listener) {
        return new EventRequest(tracker, listener);
    }

    public final void register(Application application) {
        ActivityLifecycleTracker tracker = this.tracker;
        application.registerActivityLifecycleCallbacks(tracker);
        application.registerComponentCallbacks(tracker);
    }

    public final void unregister(Application application) {
        ActivityLifecycleTracker tracker = this.tracker;
        application.unregisterActivityLifecycleCallbacks(tracker);
        application.unregisterComponentCallbacks(tracker);
    }

    /**
     * Removes the direct registration at once and posts a second removal task, which is skipped
     * when the tracker is disabled.
     */
    public final void unsubscribe(final LifecycleListener event) {
        ActivityLifecycleTracker tracker = this.tracker;

        ActivityLifecycleTracker.removeListener(tracker.listeners, event);

        tracker.post(new TaskRunnable11(tracker, event, 14, null));
    }
}
