/*
 * Playback item that exposes an event store and can clear its state.
 */
package unnamed;

public interface EventStoreHost extends PlaybackItem {
    void clearState();

    DefaultVirtualTimeConverter getEventStore();
}
