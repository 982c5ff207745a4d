/*
 * Counts resumed activities through the application's lifecycle callbacks and, when an activity
 * stops while none is resumed, passes state 2 to each registered ForegroundDetectionFragment. Only
 * resume, pause and stop have effects. The count is volatile, so hasResumedActivity can read it
 * from other threads, while each update follows an AndroidUtils.checkOnMainThread call.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.apps.youtube.music.util.foreground.ForegroundDetectionFragment;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ForegroundActivityTracker implements Application.ActivityLifecycleCallbacks {
    private volatile int resumedActivityCount;
    /**
     * A copy-on-write set lets listeners be added or removed while onActivityStopped iterates over
     * it.
     */
    public final Set foregroundListeners = new CopyOnWriteArraySet();
    public volatile boolean foregroundDetected = false;

    public ForegroundActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public final boolean hasResumedActivity() {
        return this.resumedActivityCount > 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AndroidUtils.checkOnMainThread();
        // The count never drops below zero; a pause without a matching resume only logs a warning.
        if (this.resumedActivityCount > 0) {
            this.resumedActivityCount--;
        } else {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.music, "Unexpected number of activities on activity paused.");
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AndroidUtils.checkOnMainThread();
        this.resumedActivityCount++;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AndroidUtils.checkOnMainThread();
        // Stops caused by configuration changes are skipped because the activity is recreated
        // right away; only a stop with no resumed activity left notifies listeners.
        if (!activity.isChangingConfigurations() && !hasResumedActivity()) {
            for (final ForegroundDetectionFragment foregroundDetectionFragment : (Set<ForegroundDetectionFragment>) this.foregroundListeners) {
                foregroundDetectionFragment.setForegroundState(2);
            }
        }
    }
}
