/*
 * Thumbnail timing event with suffix _nr for the given position.
 */
package unnamed;

public final class ThumbnailRenderedEvent extends ThumbnailTimingEvent {
    public ThumbnailRenderedEvent(int i) {
        super("th", "_nr", i);
    }
}
