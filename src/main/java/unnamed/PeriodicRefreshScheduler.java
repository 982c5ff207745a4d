/*
 * Starts a fixed-rate StalenessCheckTask when a session starts and cancels it when the session
 * stops; updates are ignored. The configured interval applies only when the session reports the
 * "opf" capability and the value is positive. Otherwise the interval is 300000 ms, five minutes.
 * The same interval serves as the initial delay, the period and the task's recency threshold.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Periodically refreshes the session while it is active and was interacted with recently.
 */
public final class PeriodicRefreshScheduler implements SessionListener2 {

    public final InteractionTracker tracker;
    private final ScheduledExecutorService scheduler;
    private final CastConfigSource castConfig;
    /**
     * Set when a session starts and set back to null when it stops.
     */
    private ScheduledFuture refreshFuture;

    public PeriodicRefreshScheduler(InteractionTracker tracker, ScheduledExecutorService scheduler, CastConfigSource castConfig)
    {
        tracker.getClass();
        this.tracker = tracker;
        scheduler.getClass();
        this.scheduler = scheduler;
        castConfig.getClass();
        this.castConfig = castConfig;
    }

    @Override
    public final void onSessionStarted(MdxSession session) {
        CastConfigSource castConfig = this.castConfig;
        boolean opfEnabled = session.hasCapability("opf");
        // Converts seconds to milliseconds, so a setting of 30 gives 30000 ms; zero or a negative
        // value falls back to five minutes below.
        long interval = 1000L * castConfig.refreshIntervalSeconds();

        if (!opfEnabled)
            interval = 300000L;
        else if (interval <= 0)
            interval = 300000L;

        refreshFuture = scheduler.scheduleAtFixedRate(new StalenessCheckTask(this, session, interval), interval, interval, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onSessionStopped(MdxSession session) {
        ScheduledFuture future = refreshFuture;
        if (future != null) {
            // cancel(false) lets a check that is already running finish but prevents any further
            // runs.
            future.cancel(false);
            refreshFuture = null;
        }
    }

    @Override
    public final void onSessionUpdated(MdxSession mdxSession)
    {
    }

}
