package unnamed;

/**
 * Receives per-track format events and a completion signal.
 */
public interface TrackEventSink {
    void onComplete();

    void onEvent(TrackType trackType, TrackFormat trackFormat, long timeUs, String formatKey);
}
