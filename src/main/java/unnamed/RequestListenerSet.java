package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners of a request monitor: those bound at start-up and those added later.
 */
public final class RequestListenerSet {
    private final Set listeners;
    public final CopyOnWriteArraySet extraListeners = new CopyOnWriteArraySet();

    public RequestListenerSet(Set listeners) {
        this.listeners = listeners;
    }

    public final boolean hasListeners() {
        return !this.listeners.isEmpty() || !this.extraListeners.isEmpty();
    }

    public final Set activeListeners() {
        return Collections.unmodifiableSet(new LinkedHashSet(this.listeners));
    }
}
