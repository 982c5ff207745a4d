/*
 * Zeroes a tracker's totals when its ViewTimer fires: type 0 casts target to ReelWatchTimeTracker,
 * and any other type casts it to ReelPageViewTracker. Each branch also sets that tracker's pending
 * flag, which suppresses its exit warning, and publishes zero.
 */
package unnamed;

import java.time.Duration;

/** Resets a tracker's counters; type 0 targets the watch time tracker, others the view tracker. */
public final class ViewCountResetter implements ThresholdListener {
  private final int type;
  public final Object target;

  @Override
  public void onThresholdReached() {
    // The cast relies on target matching type; a mismatched pair throws ClassCastException.
    if (type != 0) {
      ReelPageViewTracker tracker = (ReelPageViewTracker) target;
      tracker.accumulatedViews = 0;
      tracker.viewsBeforePageEnter = 0;
      tracker.pendingReset = true;
      tracker.viewCountObservable.onNext(0);
    } else {
      ReelWatchTimeTracker tracker = (ReelWatchTimeTracker) target;
      tracker.accumulatedWatchTimeMs = 0L;
      tracker.accumulatedOnPageEnterTimeMs = 0L;
      tracker.hasPendingEnter = true;
      tracker.watchTimeObservable.onNext(Duration.ZERO);
    }
  }

  public ViewCountResetter(Object target, int type) {
    this.type = type;
    this.target = target;
  }
}
