/*
 * Read-side playback contract: transform lookups by segment id, by point and for the current
 * output size, position and duration in milliseconds, an observable playing state, listener
 * registration and a playing check.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Size;

import io.reactivex.Observable;
import java.util.Optional;

public interface PlaybackController6 {
    Optional findTransform(Optional arg1, Size arg2);

    Optional findTransformForCurrentSize(Optional arg1);

    long getPositionMillis();

    long getDurationMillis();

    Observable getPlaybackState();

    Optional findTransformAtPoint(PointF arg1, Size arg2);

    void addListener(PlaybackListener9 arg1);

    void removeListener(PlaybackListener9 arg1);

    boolean isPlaying();
}
