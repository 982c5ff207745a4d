/*
 * Listener for playback events: play, pause, stop, reset, source loading with an Optional source,
 * and progress.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

public interface PlaybackListener6 {
    void onPlay();

    void onPause();

    void onSourceLoaded(Optional source);

    void onStop();

    void onProgress(Duration duration);

    void onReset();
}
