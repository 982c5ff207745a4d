/*
 * Counts resumed activities and, while at least one is resumed, runs a periodic refresh task. It
 * also keeps latency totals for each DebugCounterType. A caller builds it from optional settings
 * and then calls registerWith, so that the owning Application delivers lifecycle callbacks.
 * onActivityResumed raises activeCount and, if no refresh is pending, schedules one on the
 * refresher's scheduler and executor. onActivityPaused lowers the count and cancels the pending
 * future when the count reaches zero. recordLatency does not depend on the lifecycle and only
 * updates countsByType.
 */
package unnamed;
import java.util.concurrent.Executor;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.EnumMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public final class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    private int activeCount = 0;
    public long lastSeenMillis = 0L;
    public final long minDurationMs;
    /**
     * Keyed by DebugCounterType. Each value is a TimestampClock whose fields recordLatency reuses
     * as a count, a total and a maximum.
     */
    public final EnumMap countsByType;
    public final Supplier timeSupplier;
    public final Supplier threadSupplier;
    public final Supplier idSupplier;
    public final Supplier nameSupplier;
    private final boolean enabled;
    private final long refreshIntervalMs;
    public final Optional sampler;
    private final Optional periodicRefresher;
    private ListenableFuture refreshFuture = null;

    public ActivityLifecycleMonitor(Optional sampler, Optional periodicRefresher, Optional enabledFlag, Optional refreshIntervalSeconds, Optional minDurationSeconds, Supplier timeSupplier, Supplier threadSupplier, Supplier idSupplier, Supplier nameSupplier) {
        boolean isEnabled = false;
        this.sampler = sampler;
        this.periodicRefresher = periodicRefresher;
        // Absent settings default to 0 seconds, and 30 seconds becomes 30000 ms. An interval of
        // zero keeps the monitor disabled below.
        this.refreshIntervalMs = TimeUnit.SECONDS.toMillis(((Integer) refreshIntervalSeconds.orElse(0)).intValue());
        this.minDurationMs = TimeUnit.SECONDS.toMillis(((Integer) minDurationSeconds.orElse(0)).intValue());
        this.countsByType = new EnumMap(DebugCounterType.class);
        this.timeSupplier = timeSupplier;
        this.threadSupplier = threadSupplier;
        this.idSupplier = idSupplier;
        this.nameSupplier = nameSupplier;
        if (((Boolean) enabledFlag.orElse(false)).booleanValue()) {
            sampler.isPresent();
            periodicRefresher.isPresent();
            // The monitor is enabled only when the flag is true and both intervals are positive,
            // so an interval of 30 s with a minimum of 0 s stays disabled.
            if (this.refreshIntervalMs > 0 && this.minDurationMs > 0) {
                isEnabled = true;
            }
        }
        this.enabled = isEnabled;
    }

    /**
     * Does nothing when disabled. Activity is itself a ContextWrapper, so the component test must
     * win over the wrapper test; otherwise the loop would unwrap past the Activity to its base
     * context.
     */
    public final void registerWith(Context context) {
        if (this.enabled) {
            // Unwrap ContextWrappers until reaching an Activity, Application or Service.
            while (true) {
                boolean isWrapper = context instanceof ContextWrapper;
                boolean isComponent = (context instanceof Activity) || (context instanceof Application) || (context instanceof Service);
                if (!isWrapper || isComponent) {
                    Application application = null;
                    if (context instanceof Application) {
                        application = (Application) context;
                    } else if (context instanceof Activity) {
                        application = ((Activity) context).getApplication();
                    } else if (context instanceof Service) {
                        application = ((Service) context).getApplication();
                    }
                    // A Context that is not a wrapper and none of the three component types leaves
                    // application null, so nothing is registered and no callbacks arrive.
                    if (application != null) {
                        application.registerActivityLifecycleCallbacks(this);
                        return;
                    }
                    return;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
    }

    /**
     * Each call adds one to lastInput as a call count, adds latency to offsetUs as a running total
     * and keeps the largest value in lastTimestamp. For example, latencies 5 then 12 give count 2,
     * total 17 and maximum 12. The entry is created on first use by the computeIfAbsent function.
     */
    public final void recordLatency(DebugCounterType debugCounterType, long latency) {
        TimestampClock timestampClock = (TimestampClock) this.countsByType.computeIfAbsent(debugCounterType, new FunctionDispatcher2(13));
        timestampClock.lastInput++;
        timestampClock.offsetUs += latency;
        if (timestampClock.lastTimestamp < latency) {
            timestampClock.lastTimestamp = latency;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int count = this.activeCount - 1;
        this.activeCount = count;
        if (count == 0) {
            ListenableFuture listenableFuture = this.refreshFuture;
            if (listenableFuture != null) {
                // cancel(false) lets a refresh that is already running finish, and the null reset
                // lets the next resume schedule again. With two resumes the count is 2; one pause
                // leaves 1 and the task keeps running; the second pause cancels it.
                listenableFuture.cancel(false);
                this.refreshFuture = null;
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.activeCount++;
        if (this.enabled && this.refreshFuture == null) {
            // Optional.get throws NoSuchElementException when no refresher was supplied, so an
            // enabled monitor needs one. The same object is wrapped in the task and cast to
            // PlaybackSession for its scheduler and executor.
            Object refresher = this.periodicRefresher.get();
            TaskRunnable3 task = new TaskRunnable3(refresher, new CloseConfirmationHost(this, null), 10, null);
            PlaybackSession playbackSession = (PlaybackSession) refresher;
            this.refreshFuture = PeriodicTasks.scheduleWithFixedDelay(task, this.refreshIntervalMs, this.refreshIntervalMs, TimeUnit.MILLISECONDS, (DelayScheduler) playbackSession.scheduler, (Executor) playbackSession.executor);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
