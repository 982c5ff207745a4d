/*
 * Lifecycle listener that CpusetStateProbe.checkState registers around a pending future on its
 * flag-gated path. Each activity creation sets created, which DispatchTask5 polls. The future is
 * resolved with FALSE here only if completed is already true when an activity is created. complete
 * and unregister detach the listener from the application it was built with.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Read on every activity creation; nothing in this class sets it, so it stays false unless a
     * holder of the watcher sets it.
     */
    public final AtomicBoolean completed;
    public final AtomicBoolean created;
    private final CallbackToFutureAdapter.Completer callback;
    private final Application application;

    public ActivityWatcher(Application application, CallbackToFutureAdapter.Completer callback) {
        application.getClass();
        this.application = application;
        this.callback = callback;
        this.created = new AtomicBoolean(false);
        this.completed = new AtomicBoolean(false);
    }

    /**
     * Resolves with FALSE, then detaches, so later creations no longer reach this listener.
     */
    public final void complete() {
        this.callback.set(Boolean.FALSE);
        unregister();
    }

    /**
     * DispatchTask5 calls this directly when polling ends, which detaches without resolving the
     * future.
     */
    public final void unregister() {
        this.application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        this.created.set(true);
        if (this.completed.get()) {
            complete();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
