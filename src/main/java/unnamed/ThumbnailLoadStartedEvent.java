/*
 * Thumbnail timing event with suffix _ne for the given position.
 */
package unnamed;

public final class ThumbnailLoadStartedEvent extends ThumbnailTimingEvent {
    public ThumbnailLoadStartedEvent(int i) {
        super("th", "_ne", i);
    }
}
