/*
 * Fans each navigation event out to every listener in a lazily supplied set, which is resolved
 * again for each event.
 */
package unnamed;

import java.util.Set;

public final class MulticastListener implements NavigationEventListener {
    public final kotlin.Lazy listeners;

    public MulticastListener(final kotlin.Lazy listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(final NavigationEvent2 event) {
        for (final NavigationEventListener listener : (Set<NavigationEventListener>) BackstackManager.resolveSet(this.listeners)) {
            listener.onEvent(event);
        }
    }
}
