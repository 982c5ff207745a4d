package unnamed;

import java.util.Set;

/**
 * Runs the app's idle tasks once, the first time the main looper's queue goes idle after startup.
 * Its idle handler (an IdleCallbackHandler) notifies each listener once (handled); once the
 * first activity is created the handler comes off the queue again (removed), and it is not added
 * back after that.
 */
public final class IdleHandler2 {
    public final Object listeners;
    public final ExperimentFlags flags;
    public final Object idleHandler;
    public boolean handled;
    public boolean removed;

    public IdleHandler2(Set listeners, ExperimentFlags flags) {
        this.listeners = listeners;
        this.flags = flags;
        this.idleHandler = new IdleCallbackHandler(this, 0);
    }
}
