package unnamed;

/** A callback that receives fling velocities from a {@link FlingVelocityTracker}. */
public interface MotionCallback {
  /**
   * Called with the clamped fling velocity. Returns whether the velocity was used.
   */
  boolean scrollBy(float velocity);

  /**
   * Called when the motion source, device or axis changed, or when the velocity changed sign.
   */
  void onDirectionChange();

  /** Returns the factor by which the tracked velocity is scaled. */
  float getScale();
}
