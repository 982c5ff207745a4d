/*
 * Thumbnail timing event with suffix _nc for the given position.
 */
package unnamed;

public final class NoCacheThumbnailEvent extends ThumbnailTimingEvent {
    public NoCacheThumbnailEvent(int i) {
        super("th", "_nc", i);
    }
}
