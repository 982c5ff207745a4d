/*
 * Holds the scheduled progress tick for PlayerControlsPresenter. setTimerEnabled assigns future,
 * and cancel, synchronized on this timer, stops it without interrupting a running tick and clears
 * it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ProgressTimer {
    public ScheduledFuture future;
    public final Runnable tickTask;
    public final PlayerControlsPresenter controller;

    public ProgressTimer(PlayerControlsPresenter controller) {
        this.controller = controller;
        this.tickTask = new SwitchRunnable(this, 13);
    }

    public final synchronized void cancel() {
        ScheduledFuture scheduledFuture = this.future;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
            this.future = null;
        }
    }
}
