/*
 * Playback session callbacks: start, stop, position, duration, surface and configuration-change
 * notifications.
 */
package unnamed;

import java.util.Optional;

public interface PlaybackCallbacks3 {
    void onConfigChanged(final ConfigEvent arg1);

    void onStart();

    void onPosition(final long arg1);

    void onSurface(final Optional arg1);

    void onDuration(final long arg1);

    void onStop();
}
