/*
 * A Timer backed by the Future that comes from applying a scheduling function to a task. A wrapped
 * timer passes the task through a OneShotRunnable whose delegate can be cleared, which stops runs
 * even if the Future still fires. deactivate drops the scheduler and task, so any later scheduling
 * does nothing. reset cancels and reschedules only a timer that is still active.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Timer;

import java.util.concurrent.Future;
import java.util.function.Function;

final class ScheduledTimer extends Timer {
    /**
     * Null until scheduling succeeds; each reset replaces it.
     */
    Future future;
    /**
     * Set only for wrapped timers; deactivate and reset clear it.
     */
    private OneShotRunnable oneShotWrapper;
    private final boolean oneShot;
    private final AbstractEventLogger logger;
    private final PlayerFlags2 config;
    private Function scheduler;
    private Runnable task;
    private final boolean wrapped;

    public ScheduledTimer(Function scheduler, Runnable task, boolean oneShot, boolean wrapped, AbstractEventLogger logger, PlayerFlags2 config) {
        this.scheduler = scheduler;
        this.task = task;
        this.oneShot = oneShot;
        this.wrapped = wrapped;
        this.logger = logger;
        this.config = config;
    }

    private final void clearWrapper() {
        OneShotRunnable oneShotRunnable = this.oneShotWrapper;
        if (oneShotRunnable != null) {
            oneShotRunnable.delegate = null;
            this.oneShotWrapper = null;
        }
    }

    private final void schedule() {
        boolean oneShot;
        // After deactivate both fields are null, so nothing is scheduled.
        if (this.scheduler != null && this.task != null) {
            if (!this.wrapped) {
                this.future = (Future) this.scheduler.apply(this.task);
                return;
            }
            oneShot = this.oneShot;
        } else {
            return;
        }
        OneShotRunnable oneShotRunnable = new OneShotRunnable(this.task, oneShot);
        this.future = (Future) this.scheduler.apply(oneShotRunnable);
        // The wrapper is recorded only after apply returns; if apply throws, the old future and
        // wrapper fields are left unchanged.
        this.oneShotWrapper = oneShotRunnable;
    }

    private final boolean computeActive() {
        boolean z = false;
        if (this.future != null) {
            // A wrapped one-shot timer counts as active while its wrapper's delegate is non-null,
            // since the wrapper nulls it on running and clearWrapper nulls it on cancel. Any other
            // timer is active while its Future is not done; a cancelled future counts as done.
            if (!this.oneShot || !this.wrapped) {
                return !this.future.isDone();
            }
            OneShotRunnable oneShotRunnable = this.oneShotWrapper;
            if (oneShotRunnable != null && oneShotRunnable.delegate != null) {
                z = true;
            }
        }
        return z;
    }

    final void scheduleIfNeeded() {
        // Only the first successful call schedules. A RuntimeException leaves future null, so a
        // later call tries again.
        if (this.future == null) {
            try {
                schedule();
            } catch (RuntimeException unused) {
            }
        }
    }

    public final boolean active() {
        try {
            return computeActive();
        } catch (Throwable th) {
            PlaybackUtils.reportClientError(this.logger, th, "Active timer");
            if (this.config.shouldRethrow()) {
                throw th;
            }
            return false;
        }
    }

    public final void deactivate() {
        try {
            // For an unwrapped timer that was never scheduled, scheduler and task are kept.
            if (!this.wrapped) {
                if (this.future != null) {
                    // cancel(false) lets a run already in progress finish; for wrapped timers,
                    // clearWrapper also turns any run that starts afterwards into a no-op.
                    this.future.cancel(false);
                    this.scheduler = null;
                    this.task = null;
                }
            } else {
                if (this.future != null) {
                    this.future.cancel(false);
                }
                clearWrapper();
                this.scheduler = null;
                this.task = null;
            }
        } catch (Throwable th) {
            PlaybackUtils.reportClientError(this.logger, th, "Deactivate timer");
            if (!this.config.shouldRethrow()) {
                throw th;
            }
        }
    }

    public final void reset() {
        if (this.future != null) {
            // A timer that is not active (a fired one-shot, cancelled or done) is not rescheduled.
            if (computeActive()) {
                if (!this.wrapped) {
                    try {
                        this.future.cancel(false);
                        // Schedules the same task with the same scheduler again, producing a new
                        // Future.
                        schedule();
                    } catch (Throwable th) {
                        PlaybackUtils.reportClientError(this.logger, th, "Reset timer");
                    }
                } else {
                    try {
                        this.future.cancel(false);
                        // The old wrapper is cleared so the cancelled schedule cannot still run
                        // the task; schedule then creates a fresh wrapper.
                        clearWrapper();
                        schedule();
                    } catch (Throwable th2) {
                        PlaybackUtils.reportClientError(this.logger, th2, "Reset timer");
                    }
                }
            }
        }
    }
}
