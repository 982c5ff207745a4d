package unnamed;

/**
 * Told by ActivityVisibilityTracker when the first lifecycle owner starts (true) and when the last
 * one stops (false).
 */
public interface ForegroundStateListener {
    void setInForeground(boolean inForeground);
}
