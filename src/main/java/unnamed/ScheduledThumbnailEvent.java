/*
 * Timing event with suffix _ns that also carries an int flags value.
 */
package unnamed;

public final class ScheduledThumbnailEvent extends ThumbnailTimingEvent {
    public final int flags;

    public ScheduledThumbnailEvent(int i, int i2) {
        super("th", "_ns", i);
        this.flags = i2;
    }
}
