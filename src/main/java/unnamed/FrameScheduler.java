package unnamed;

import android.view.Choreographer;

/**
 * Schedules frame callbacks.
 * 
 * <p>
 * Equivalent to a boundary interface to Choreographer.
 */
public interface FrameScheduler {
    /**
     * Implementations may drop callbacks entirely, as NoOpFrameScheduler does.
     */
    public void postFrameCallback(Choreographer.FrameCallback callback);

    public void removeFrameCallback(Choreographer.FrameCallback callback);
}
