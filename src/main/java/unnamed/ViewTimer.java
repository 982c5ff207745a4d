/*
 * Fires every registered ThresholdListener once at least the configured threshold in milliseconds
 * has passed since the last markStart. Trackers call checkThreshold before an increment and
 * markStart after, so the elapsed time measures the gap between counted events.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Notifies listeners when the time since the last start mark reaches the configured threshold.
 */
public final class ViewTimer {
  private final List<ThresholdListener> listeners = new CopyOnWriteArrayList<>();
  /**
   * Stays -1 until the first markStart; checkThreshold does nothing before then.
   */
  private long startTimeMs = -1L;
  private final Clock5 clock;
  private final CachedEntityStore settings;

  public void addListener(ThresholdListener listener) {
    listeners.add(listener);
  }

  public ViewTimer(Clock5 clock, CachedEntityStore settings) {
    this.clock = clock;
    this.settings = settings;
  }

  public synchronized void markStart() {
    long currentTime = clock.getMillis();
    this.startTimeMs = currentTime;
  }

  public synchronized void checkThreshold() {
    long startSeconds = CommonUtils.getConfigOrDefault(settings).thresholdMs;
    // A threshold of 0 or less disables firing; with a threshold of 30000 and a start at 1000, a
    // check at 31000 fires.
    if (startSeconds > 0 && startTimeMs != -1L) {
      if (clock.getMillis() - startTimeMs >= startSeconds) {
        for (ThresholdListener listener : listeners) {
          listener.onThresholdReached();
        }
      }
    }
  }
}
