package unnamed;

/**
 * A clock that only moves forward, read in nanoseconds; SphericalGestureTracker times its touch
 * events with it.
 */
public interface MonotonicClock {
    long nanoTime();
}
