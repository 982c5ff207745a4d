/*
 * Tracks the current activity and caches the screen size of its display in displayState,
 * refreshing both from Application lifecycle callbacks. Created, started and resumed activities
 * become resumedActivity and get fresh display metrics, and pre-created ones do too when a flag is
 * on. Stopping or destroying that same activity clears it. With the flag on and deviceChecker
 * accepting the activity, it also drops the cached size. isActivityEligible reads resumedActivity,
 * so its answer follows whichever callback ran last.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Objects;

public final class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {
    public final DeviceChecker deviceChecker;
    /**
     * Null until the first update, and set back to null when the tracked activity stops or is
     * destroyed under the flag. Volatile so a write made in one callback is seen by readers on
     * other threads.
     */
    public volatile ScreenSize displayState;
    public final LazyValue metricsProvider;
    private final FlagBufferStore flags;
    /**
     * Only the activity from the latest create, start or resume callback is kept here, plus
     * pre-create under the flag, so the tracked activity changes whenever another one reaches one
     * of those callbacks.
     */
    private volatile Activity resumedActivity;

    public ActivityLifecycleTracker2(Context context, DeviceChecker deviceChecker, FlagBufferStore flags) {
        this.deviceChecker = deviceChecker;
        this.flags = flags;
        this.metricsProvider = new MetricsSupplier(this, context);
    }

    /**
     * Tries three sources in order: the activity's own display on API 30 and above when
     * deviceChecker accepts it, then the window manager's default display, then the context's
     * resources. A context that is not an Activity starts at the second step.
     */
    public final DisplayMetrics getDisplayMetrics3(Context context) {
        DisplayMetrics metrics = null;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= 30 && this.deviceChecker.isEligible(activity)) {
                // getDisplay can throw UnsupportedOperationException; that case is swallowed and
                // leaves metrics null, so the fallbacks below still produce a result.
                try {
                    Display display = activity.getDisplay();
                    if (display != null) {
                        metrics = new DisplayMetrics();
                        display.getMetrics(metrics);
                    }
                } catch (UnsupportedOperationException ignored) {
                }
            }
        }
        // Fall back to the window manager's default display, then to the resources' metrics.
        if (metrics == null) {
            WindowManager wm = (WindowManager) context.getSystemService("window");
            if (wm != null) {
                metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
            }
            // Only reached when getSystemService returned no window manager.
            if (metrics == null) {
                metrics = context.getResources().getDisplayMetrics();
            }
        }
        return metrics;
    }

    public final void updateDisplayState(Activity activity) {
        DisplayMetrics metrics = getDisplayMetrics3(activity);
        this.displayState = new ScreenSize(metrics, false);
    }

    /**
     * Returns false when no activity is tracked, for example after the tracked one stopped or was
     * destroyed.
     */
    public final boolean isActivityEligible() {
        Activity activity = this.resumedActivity;
        if (activity == null) return false;
        return this.deviceChecker.isEligible(activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.resumedActivity = activity;
        // Throws NullPointerException for a null activity before its metrics are read.
        activity.getClass();
        updateDisplayState(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears state. A destroy for an older activity that arrives
        // after another became current leaves everything untouched.
        if (Objects.equals(this.resumedActivity, activity)) {
            this.resumedActivity = null;

            FlagBufferStore flagSource = this.flags;
            int i = FeatureFlags6.baseValue;
            int flag = 1073830286;
            if (flagSource.getBoolean(flag)) {
                if (this.deviceChecker.isEligible(activity)) {
                    // Dropping the cached size means readers see null until the next create, start
                    // or resume rebuilds it.
                    this.displayState = null;
                }
            }
            activity.getClass();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        FlagBufferStore flagSource = this.flags;
        int i = FeatureFlags6.baseValue;
        int flag = 1073830286;
        // With the flag off, pre-create does nothing and tracking starts at onActivityCreated.
        if (flagSource.getBoolean(flag)) {
            this.resumedActivity = activity;
            activity.getClass();
            updateDisplayState(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.resumedActivity = activity;
        activity.getClass();
        updateDisplayState(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.resumedActivity = activity;
        activity.getClass();
        updateDisplayState(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Same rule as onActivityDestroyed: a stop for an activity that is no longer the tracked
        // one changes nothing.
        if (Objects.equals(this.resumedActivity, activity)) {
            this.resumedActivity = null;

            FlagBufferStore flagSource = this.flags;
            int i = FeatureFlags6.baseValue;
            int flag = 1073830286;
            if (flagSource.getBoolean(flag)) {
                if (this.deviceChecker.isEligible(activity)) {
                    this.displayState = null;
                }
            }
            activity.getClass();
        }
    }
}
