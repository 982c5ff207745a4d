/*
 * A timed removal of one item from a PromotionBannerController: when run, it drops its payload
 * from the owner's item list and its key from the owner's pending map.
 */
package unnamed;

public final class DelayedRemovalTask implements Runnable {
    public final long durationMillis;
    public final String key;
    public final Object payload;
    final PromotionBannerController owner;
    /**
     * Wall-clock millis at creation; added to durationMillis, it gives the due time that
     * resumeTimers uses to reschedule.
     */
    public final long startTimeMillis;
    public CommandProto command;

    public DelayedRemovalTask(PromotionBannerController owner, String key, Object payload, long durationMillis, long startTimeMillis) {
        this.owner = owner;
        this.key = key;
        this.payload = payload;
        this.durationMillis = durationMillis;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        this.owner.items.remove(this.payload);
        this.owner.pendingRemovals.remove(this.key);
    }
}
