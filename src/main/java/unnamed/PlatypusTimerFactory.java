/*
 * Creates timers on a PlatypusExecutor. Each method checks its arguments, wraps the executor in a
 * scheduling function, builds a ScheduledTimer around the runnable and schedules it at once.
 * shouldRunOnPlatypus decides whether the timer routes the runnable through a clearable
 * OneShotRunnable. Failures, including the argument checks, are reported through the event logger,
 * then rethrown or turned into a null timer depending on config.shouldRethrow().
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.android.libraries.youtube.media.interfaces.Timer;
import com.google.android.libraries.youtube.media.interfaces.TimerFactory;
import com.google.common.base.Preconditions;

final class PlatypusTimerFactory extends TimerFactory {
    private final AbstractEventLogger logger;
    private final PlayerFlags2 config;

    public PlatypusTimerFactory(AbstractEventLogger logger, PlayerFlags2 config) {
        this.logger = logger;
        this.config = config;
    }

    private final boolean shouldRunOnPlatypus(PlatypusExecutor executor) {
        // True for custom executors; for other executors, an experiment flag read through the
        // config decides.
        return executor.isCustomExecutor || this.config.experiments.getBooleanFlagFromProvider(53, 45870010L);
    }

    @Override
    public final Timer createOneShotTimer(Executor executor, long delay, long delay2, Runnable runnable) {
        try {
            // checkArgument throws IllegalArgumentException, which the catch below reports as
            // "Fail to scheduleAfter".
            Preconditions.checkArgument(executor != null);
            Preconditions.checkArgument(runnable != null);
            Preconditions.checkArgument(executor instanceof PlatypusExecutor);
            if (!(runnable == null || !(executor instanceof PlatypusExecutor))) {
                PlatypusExecutor executor2 = (PlatypusExecutor) executor;
                // One-shot timer: oneShot is true, and scheduling goes through
                // TimedTriggerFunction with the first delay.
                ScheduledTimer scheduledTimer = new ScheduledTimer(new TimedTriggerFunction(executor2, delay, 2), runnable, true, shouldRunOnPlatypus(executor2), this.logger, this.config);
                // scheduleIfNeeded swallows a RuntimeException from scheduling, so the returned
                // timer may hold no future; its active() is then false.
                scheduledTimer.scheduleIfNeeded();
                return scheduledTimer;
            }
             return null;
        } catch (Throwable var9) {
            PlaybackUtils.reportClientError(this.logger, var9, "Fail to scheduleAfter");
            if (!this.config.shouldRethrow()) {
                throw var9;
            } else {
                return null;
            }
        }
    }

    @Override
    public final Timer createRepeatingTimer(Executor executor, long delay, long delay2, long delay3, Runnable runnable) {
        try {
            Preconditions.checkArgument(executor != null);
            Preconditions.checkArgument(runnable != null);
            Preconditions.checkArgument(executor instanceof PlatypusExecutor);
            if (!(runnable == null || !(executor instanceof PlatypusExecutor))) {
                PlatypusExecutor executor2 = (PlatypusExecutor) executor;
                // Repeating timer: RunnableSchedulerFunction takes delay as the initial delay and
                // delay2 as the period. oneShot is false, so active() follows the future's
                // completion.
                ScheduledTimer scheduledTimer = new ScheduledTimer(new RunnableSchedulerFunction(executor2, delay, delay2), runnable, false, shouldRunOnPlatypus(executor2), this.logger, this.config);
                scheduledTimer.scheduleIfNeeded();
                return scheduledTimer;
            }
            return null;
        } catch (Throwable var10) {
            PlaybackUtils.reportClientError(this.logger, var10, "Fail to scheduleAfter");
            if (!this.config.shouldRethrow()) {
                throw var10;
            } else {
                return null;
            }
        }
    }
}
