/*
 * Receives platform activity and memory callbacks, counts them, tracks the current activity and
 * decides when the app is foregrounded or backgrounded. Every callback goes through dispatch,
 * which posts a DispatchTask4 only when enabled and then calls the matching directly registered
 * listeners. A mode read from config picks how foreground is detected. Mode 0 asks ProcessState,
 * either at once or through a 100 ms ActivityStartTimer. Other modes mark foreground on chosen
 * callbacks and go background through a BackgroundCheckTimer once every started activity has
 * stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private final boolean enabled;
    private CountDownTimer stopTimer;
    private final FlagBufferStore config;
    private volatile int createdCount;
    private volatile int startedCount;
    private volatile int resumedCount;
    private volatile int pausedCount;
    private volatile int stoppedCount;
    private volatile int destroyedCount;
    public volatile Activity currentActivity;
    /**
     * Holds ActivityEntry objects; ActivityEntry appends them, and DispatchTask4 reorders or
     * removes them.
     */
    public final Deque activities = new ArrayDeque<>();
    public final List pendingEvents;
    private final Executor executor;
    /**
     * Copy-on-write, so dispatch can iterate while listeners are added or removed.
     */
    public final List listeners;
    /**
     * 1 initially, 2 foreground, 3 background; written here by setForeground.
     */
    public volatile int lifecycleState;
    public CountDownTimer backgroundTimer;
    private volatile String currentActivityName;
    /**
     * Set to 2 or 3 by DispatchTask4 when the posted foreground or background event runs, so it
     * follows the executor's timing rather than setForeground's.
     */
    public int appState;
    /**
     * Last stopped activity, cleared by any later create, start, resume, destroy or trim callback.
     */
    private volatile Activity lastStoppedActivity;

    static {
        REPORT_FLAG = 0;
    }

    public static final int REPORT_FLAG;

    /**
     * Reads the detection mode from config by numeric key and truncates it to int.
     */
    private final int readStateFlag() {
        return (int) this.config.getLong(1073961383L);
    }

    /**
     * When the flag read at construction is false, nothing is posted, so entry tracking and queued
     * registrations do not happen.
     */
    public final void post(Runnable runnable) {
        if (this.enabled) {
            this.executor.execute(agdk.i(runnable));
        }
    }

    /**
     * Both timers are cancelled on every call, even when the state stays the same.
     */
    public final void setForeground(boolean isForeground, Activity activity) {
        if (this.stopTimer != null) {
            this.stopTimer.cancel();
            this.stopTimer = null;
        }
        if (this.backgroundTimer != null) {
            this.backgroundTimer.cancel();
            this.backgroundTimer = null;
        }
        int targetState = isForeground ? 2 : 3;

        // Listeners hear only changes: a second setForeground(true) in a row dispatches nothing.
        if (targetState != lifecycleState) {
            lifecycleState = targetState;

            if (isForeground) {
                dispatch(ScreenClientListener.class, activity, null, new ActivityEventDispatcher(2));
            } else {
                dispatch(OnAppBackgroundedListener.class, activity, null, new StateEventDispatcher(1));
            }
        }
    }

    @Override
    public final void onTrimMemory(int trimMemLevel) {
        dispatch(OnTrimMemoryListener.class, null, null, new TrimMemoryDispatcher(trimMemLevel));

        // 20 is the platform's TRIM_MEMORY_UI_HIDDEN level; if a stop was the last callback, the
        // app goes background now instead of waiting for the timer.
        if (trimMemLevel >= 20 && lastStoppedActivity != null) {
            setForeground(false, lastStoppedActivity);
        }

        lastStoppedActivity = null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }

    public ActivityLifecycleTracker(final Executor executor, final FlagBufferStore config) {
        this.executor = executor;
        this.config = config;

        this.listeners = new CopyOnWriteArrayList<>();

        this.appState = 1;
        this.lifecycleState = 1;

        this.pendingEvents = new ArrayList<>();

        int baseValue = FeatureFlags6.baseValue;
        this.enabled = config.getBoolean(1073830409L);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
        ++createdCount;
        lastStoppedActivity = null;

        // Mode 1 marks foreground as early as creation.
        int appLifecycle = readStateFlag();

        if (appLifecycle == 1) {
            setForeground(true, activity);
        }

        dispatch(OnActivityCreatedListener.class, activity, savedInstanceState, new ActivityEventDispatcher(3));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity == currentActivity) { currentActivity = null; }

        ++destroyedCount;
        lastStoppedActivity = null;

        dispatch(OnActivityDestroyedListener.class, activity, null, new StateEventDispatcher(2));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ++pausedCount;
        currentActivityName = null;

        dispatch(OnActivityPausedListener.class, activity, null, new StateEventDispatcher(0));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        ++resumedCount;
        lastStoppedActivity = null;
        currentActivityName = activity.getClass().getSimpleName();

        int appLifecycle = readStateFlag();
        // Resume marks foreground in modes 1, 2 and 3.
        if (appLifecycle == 1 || appLifecycle == 2 || appLifecycle == 3) {
            setForeground(true, activity);
        }

        dispatch(OnActivityResumedListener.class, activity, null, new ActivityEventDispatcher(0));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatch(OnActivitySaveInstanceStateListener.class, activity, outState, new StateEventDispatcher(4));
    }

    private final void startDelayedCheck(Activity activity) {
        // At most one check timer runs, so calls within its 100 ms window share one check.
        if (this.backgroundTimer == null) {
            Context applicationContext = activity.getApplicationContext();
            this.backgroundTimer = new ActivityStartTimer(this, applicationContext);
            this.backgroundTimer.start();
        }
    }

    /**
     * setForeground dispatches only if ProcessState's answer differs from lifecycleState.
     */
    public final void refreshVisibility(Activity activity) {
        Context applicationContext = activity.getApplicationContext();
        boolean deviceState = ProcessState.isForeground(applicationContext);

        setForeground(deviceState, activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
        ++startedCount;
        lastStoppedActivity = null;

        int appLifecycle = readStateFlag();

        // Mode 0: a config flag chooses the delayed or the immediate ProcessState check.
        if (appLifecycle == 0) {
            int baseValue = FeatureFlags6.baseValue;
            FlagBufferStore experimentFlags = config;
            boolean isStopCheckEnabled = experimentFlags.getBoolean(1073831292L);

            if (isStopCheckEnabled) {
                startDelayedCheck(activity);
            } else {
                refreshVisibility(activity);
            }
        } else if (appLifecycle == 1 || appLifecycle == 2 || appLifecycle == 4) {
            setForeground(true, activity);
        }
        dispatch(OnActivityStartedListener.class, activity, null, new ActivityEventDispatcher(1));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        long defaultDelay;

        ++stoppedCount;
        lastStoppedActivity = activity;

        dispatch(OnActivityStoppedListener.class, activity, null, new StateEventDispatcher(3));

        int appLifecycle = readStateFlag();

        if (appLifecycle == 0) {
            int baseValue2 = FeatureFlags6.baseValue;
            FlagBufferStore experimentFlags = config;
            boolean isStopCheckEnabled = experimentFlags.getBoolean(1073831293L);

            if (isStopCheckEnabled) {
                startDelayedCheck(activity);
            } else {
                refreshVisibility(activity);
            }
        } else {
            CountDownTimer activityPlayerLifecycleEnergyManagerStopTimer;

            // Equal counts mean every started activity has stopped, for example three starts and
            // three stops; only then is a timer scheduled.
            if (stoppedCount == startedCount) {
                int baseValue3 = FeatureFlags6.baseValue;
                FlagBufferStore experimentFlags = config;
                long delay = experimentFlags.getLong(1074419996L);

                // The delay is five times the flag value, at least 250 ms: 30 gives 150 and so
                // 250, and 100 gives 500; a flag of 0 or less gives 700 ms.
                if (delay > 0L) {
                    long adjustedDelay = 5L * delay;
                    defaultDelay = adjustedDelay < 250L ? 250L : adjustedDelay;
                } else {
                    defaultDelay = 700L;
                }

                // The interval equals the total, so only onFinish acts; setForeground from a later
                // start or resume cancels the timer first.
                activityPlayerLifecycleEnergyManagerStopTimer = new BackgroundCheckTimer(this, defaultDelay, defaultDelay, activity);

                this.stopTimer = activityPlayerLifecycleEnergyManagerStopTimer;
                this.stopTimer.start();
            }
        }
    }

    /**
     * Removes only the first helper whose delegate equals the listener, then stops iterating.
     */
    public static void removeListener(List listeners, LifecycleListener listener) {
        for (SharedHelper helper : (List<SharedHelper>) listeners) {
            if (listener.equals(helper.delegate)) {
                listeners.remove(helper);
                break;
            }
        }
    }

    /**
     * The posted work updates ActivityEntry state and reaches per-activity and pending listeners.
     * The loop then reaches direct listeners on the caller's thread, after the posted work when
     * the executor is direct.
     */
    private final void dispatch(Class type, Activity activity, Object object, EventConsumer5 consumer) {
        post(new DispatchTask4(this, type, activity, consumer, 0));

        for (SharedHelper helper : (List<SharedHelper>) listeners) {
            if (helper.isInstanceOf(type)) {
                consumer.accept((LifecycleListener) type.cast(helper.delegate));
            }
        }
    }
}
