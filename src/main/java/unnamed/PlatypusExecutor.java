/*
 * Adapts Guava scheduled executors to the media library's Executor interface. With a watchdog
 * executor supplied, tasks go straight to it; otherwise immediate tasks pass through a sequential
 * wrapper over the delegate, so they run one at a time in submission order. When the constructor's
 * boolean flag is on, immediate tasks and watchdog-delayed tasks are wrapped in TimedRunnable2 to
 * feed a shared LatencyHistogram; otherwise DispatchRunnable25 or ActionRunnable6 wraps them.
 * Scheduling failures are logged and may be rethrown depending on strict mode.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.ListenableScheduledFuture;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class PlatypusExecutor extends Executor implements java.util.concurrent.Executor {
    public final boolean hasExternalExecutor;
    final ListeningScheduledExecutorService delegate;
    public final Clock5 clock;
    private final PlayerFlags2 config;
    public final java.util.concurrent.Executor executor;
    public final LatencyHistogram latencyHistogram;
    final AbstractEventLogger logger;
    public final InnerTubeManager pendingStats;

    public PlatypusExecutor(ListeningScheduledExecutorService delegate, AbstractEventLogger logger, PlayerFlags2 config, Clock5 clock, ListeningScheduledExecutorService watchdog) {
        // A watchdog replaces the delegate for both immediate and delayed work, and
        // hasExternalExecutor records which path was taken.
        if (watchdog != null) {
            this.hasExternalExecutor = true;
            this.delegate = watchdog;
            this.executor = watchdog;
        } else {
            this.hasExternalExecutor = false;
            this.delegate = delegate;
            this.executor = MoreExecutors.newSequentialExecutor(delegate);
        }
        this.logger = logger;
        this.config = config;
        this.clock = clock;
        // A null histogram turns timing off everywhere. schedule, scheduleDelayed and
        // InnerTubeManager each check for it.
        this.latencyHistogram = config.flags.getBooleanFlagSafe(57, 45870539L, false) ? new LatencyHistogram(clock.getMicros()) : null;
        this.pendingStats = new InnerTubeManager(this.latencyHistogram, clock, null);
    }

    public final ListenableFuture scheduleDelayed(long delay, TimeUnit unit, Runnable runnable) {
        ListenableScheduledFuture schedule;
        // Without a watchdog, delayed tasks always use ActionRunnable6 and are not timed, even
        // when a histogram exists.
        if (!this.hasExternalExecutor) {
            schedule = this.delegate.schedule(new ActionRunnable6(this, runnable, 11, null), delay, unit);
        } else {
            LatencyHistogram latencyHistogram = this.latencyHistogram;
            if (latencyHistogram == null) {
                schedule = this.delegate.schedule(new DispatchRunnable25((Object) this, (Object) runnable, "Platypus executor error.", 16, (char[]) null), delay, unit);
            } else {
                // The due time is fixed now as the clock reading plus the delay from toNanos. For
                // example, a 5 ms delay adds 5000000. TimedRunnable2 then measures queue delay
                // from when the task was due, not from when it was scheduled.
                long scheduledMicros = this.clock.getMicros() + unit.toNanos(delay);
                ListeningScheduledExecutorService scheduledExecutorService = this.delegate;
                FixedLongSupplier longSupplier = new FixedLongSupplier(scheduledMicros, 1);
                schedule = scheduledExecutorService.schedule(new TimedRunnable2(this, runnable, "Platypus executor error.", latencyHistogram, longSupplier), delay, unit);
            }
        }
        return schedule;
    }

    public final Runnable wrapTimed(Runnable runnable, LatencyHistogram histogram, String msg) {
        // Captured at submission, so the recorded queue delay for immediate tasks spans the whole
        // wait in the executor.
        long scheduledMicros = this.clock.getMicros();
        FixedLongSupplier fixedLongSupplier = new FixedLongSupplier(scheduledMicros, 0);
        return new TimedRunnable2(this, runnable, msg, histogram, fixedLongSupplier);
    }

    public final void reportError(Throwable e, String msg) {
        // The legacy path builds a PendingAction, sets its start time from the dispatcher's
        // creation time, and registers it as a listener. Otherwise the error is logged directly as
        // a wrapped client error.
        if (this.logger.legacyEnabled) {
            PendingAction createEvent = this.logger.createEvent(GlUtil.buildClientError(e, 3, ErrorLevel.ERROR_LEVEL_WARNING, msg), EventKind.CLIENT_ERROR);
            DelayedEventHandle actionDispatcher = createEvent.policy.dispatcher;
            createEvent.startTime = actionDispatcher.getCreatedTime();
            actionDispatcher.addListener(createEvent);
            return;
        }
        this.logger.logEvent(GlUtil.buildClientErrorWrapper(e, 3, ErrorLevel.ERROR_LEVEL_WARNING, msg));
    }

    @Override
    public final void execute(Runnable runnable) {
        schedule(runnable);
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.Executor
    public final boolean isOnExecutor() {
        return Thread.holdsLock(StreamingUtils.class);
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.Executor
    public final void schedule(Runnable command) {
        // A null command is ignored without logging.
        if (command != null) {
            try {
                LatencyHistogram latencyHistogram = this.latencyHistogram;
                this.executor.execute(latencyHistogram == null ? new DispatchRunnable25((Object) this, (Object) command, "Platypus executor error.", 16, (char[]) null) : wrapTimed(command, latencyHistogram, "Platypus executor error."));
            } catch (Throwable e) {
                PlaybackUtils.reportClientError(this.logger, e, "Fail to schedule");
                if (!this.config.isStrictMode()) {
                    throw e;
                }
            }
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.Executor
    public final void scheduleAfter(long delayMs, Runnable runnable) {
        if (runnable != null) {
            try {
                scheduleDelayed(delayMs, TimeUnit.MILLISECONDS, runnable);
            } catch (Throwable e) {
                PlaybackUtils.reportClientError(this.logger, e, "Fail to scheduleAfter");
                if (!this.config.isStrictMode()) {
                    throw e;
                }
            }
        }
    }
}
