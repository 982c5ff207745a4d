/*
 * Clears the tracker's foregroundDetected flag each time onIdle is called.
 */
package unnamed;

public final class FlagResetter implements StopListener {

  public final ForegroundActivityTracker tracker;

  public FlagResetter(final ForegroundActivityTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onIdle() {
    this.tracker.foregroundDetected = false;
  }
}
