/*
 * A scheduled check that calls onUserActivity on the session only when the tracker recorded an
 * interaction within thresholdMillis of the tracker's clock.
 */
package unnamed;

final class StalenessCheckTask implements Runnable {
    final PeriodicRefreshScheduler owner;
    private final MdxSession session;
    private final long thresholdMillis;

    public StalenessCheckTask(PeriodicRefreshScheduler owner, MdxSession session, long thresholdMillis)
    {
        this.owner = owner;
        this.session = session;
        this.thresholdMillis = thresholdMillis;
    }

    @Override
    public final void run()
    {
        InteractionTracker tracker = this.owner.tracker;
        long currentTime = tracker.clock.getMillis();
        long lastInteraction = tracker.lastTimestamp;
        // -1 means no interaction has been recorded. For example, clock 10000 and last interaction
        // 4000 give 6000, which is within a 300000 threshold, so the session is refreshed.
        long timeSinceInteraction = lastInteraction == -1 ? -1L : (currentTime - lastInteraction);
        // Refresh only after a known interaction that is recent enough.
        if (timeSinceInteraction != -1L && timeSinceInteraction <= thresholdMillis) {
            this.session.onUserActivity();
        }
    }
}
