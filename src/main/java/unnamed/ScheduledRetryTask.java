/*
 * Runs a deferred step that schedules a SurfaceSwapTask on the player's scheduler, unless a newer
 * update has superseded it; a superseded task is detected by comparing the captured sequence
 * number with the player's counter.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ScheduledRetryTask implements Runnable {
    public final ElementsView player;
    public final long expectedVersion;
    public final long scheduledVersion;
    public final long spinMs;

    public ScheduledRetryTask(final ElementsView player, long expectedVersion, long scheduledVersion, long spinMs) {
        this.player = player;
        this.expectedVersion = expectedVersion;
        this.scheduledVersion = scheduledVersion;
        this.spinMs = spinMs;
    }

    @Override
    public final void run() {
        final ElementsView player = this.player;
        final long expected = this.expectedVersion;
        AtomicLong seq = player.sequenceCounter;
        // If the counter has moved since scheduling, a newer request exists, so this task drops
        // out.
        if (expected != seq.get()) {
            return;
        }
        long spin = this.spinMs;
        if (spin > 0L && spin < 10000L) {
            int i = 0;
            while (i < 20) {
                i++;
            }
        }
        synchronized (player.updateLock) {
            // Rechecked under the lock, because the counter or the scheduled flag can change
            // between the first check and taking the lock.
            if (!player.updateScheduled || expected != seq.get()) {
                return;
            }
            // The delay in milliseconds comes from an experiment flag; the returned future is kept
            // in scheduledUpdate.
            player.scheduledUpdate = player.scheduler.schedule(RunnableWrapper.wrap(new SurfaceSwapTask(player, expected, 18)), player.session.settings.experiments.getLongFlag(44, 45755449L, 100L), TimeUnit.MILLISECONDS);
        }
    }
}
