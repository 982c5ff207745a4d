/*
 * Adapts a Choreographer to FrameScheduler by forwarding each post and remove call, unchanged, to
 * the instance given at construction.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Implementation of FrameScheduler that delegates to a Choreographer.
 */
public final class ChoreographerFrameScheduler implements FrameScheduler {
    /**
     * Held for the object's whole life, so every call reaches this same Choreographer.
     */
    final Choreographer choreographer;

    public ChoreographerFrameScheduler(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void postFrameCallback(Choreographer.FrameCallback callback) {
        choreographer.postFrameCallback(callback);
    }

    @Override
    public void removeFrameCallback(Choreographer.FrameCallback callback) {
        choreographer.removeFrameCallback(callback);
    }
}
