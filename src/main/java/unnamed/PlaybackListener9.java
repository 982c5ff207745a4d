package unnamed;

import java.time.Duration;
import androidx.media3.common.VideoSize;

/** Receives playback events from a playback controller. */
public interface PlaybackListener9 {
  /**
   * Callbacks from a playback controller; onReady fires once at each playback start.
   */
  void onReady();

  void onPositionChanged(Duration position);

  void onError(Exception exception);

  void onStateChanged(VideoSize state);

  void onEnded();

  void setScaleMode(int scaleMode);
}
