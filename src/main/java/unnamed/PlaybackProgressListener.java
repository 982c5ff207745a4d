/*
 * Receives progress reports as a cpn with an int kind, plus duration updates.
 */
package unnamed;

import java.time.Duration;

public interface PlaybackProgressListener {
    void onProgress(String cpn, int kind);
    void onDuration(Duration time);
}
