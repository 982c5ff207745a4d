/*
 * Receives track format events and a completion signal.
 */
package unnamed;

import androidx.media3.common.Format;

public interface TrackEventSink {
    void onComplete();

    void onEvent(TrackType trackType, Format trackFormat, long timeUs, String formatKey);
}
