/*
 * One-shot lifecycle listener: the first activity creation it sees sets the shared flag, resolves
 * the pending future with FALSE and unregisters itself from the application.
 * CpusetStateProbe.checkState registers it and gives the same AtomicBoolean to the polling task it
 * posts, so that task can tell whether an activity already appeared.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ActivityListener2 implements Application.ActivityLifecycleCallbacks {
    final AtomicBoolean created;
    final CallbackToFutureAdapter.Completer callback;
    final Application application;

    public ActivityListener2(AtomicBoolean created, CallbackToFutureAdapter.Completer callback, Application application) {
        this.created = created;
        this.callback = callback;
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Fails fast with NullPointerException on a null activity; the other callbacks do only
        // this check.
        activity.getClass();
        this.created.set(true);
        this.callback.set(Boolean.FALSE);
        // After unregistering, later creations leave the future untouched.
        this.application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
