/*
 * Keeps a capped map from session id to the latest ServiceInfo. onMessage fills the map and
 * onClose empties it. Whenever the map actually changes, the tracker tells the context-change
 * notifier from the runtime registry about COMPOSITION_RUNTIME_CONTEXT. Both callbacks do nothing
 * while the experiment flag is off.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.UUID;
import javax.inject.Provider;

public final class ActiveServiceTracker implements SessionListener {
    private final Provider runtimeRegistry;
    public final ExperimentFlags flagReader;
    private final ClientErrorListener logger;
    public final Map activeServices = new ConcurrentHashMap<>();

    public ActiveServiceTracker(Provider runtimeRegistry, ExperimentFlags flagReader, ClientErrorListener logger) {
        this.runtimeRegistry = runtimeRegistry;
        this.flagReader = flagReader;
        this.logger = logger;
    }

    private void notifyContextChanged() {
        ((ContextChangeNotifier) runtimeRegistry.get()).onContextChanged(RuntimeContextType.COMPOSITION_RUNTIME_CONTEXT);
    }

    @Override
    public final void onMessage(UUID sessionId, ServiceInfo message) {
        if (flagReader.getBooleanFlagSafe(183, 45691693L, false)) {
            Map services = activeServices;
            // Once five sessions are held, every message is refused and logged, even a replacement
            // for a session that is already in the map.
            if (services.size() >= 5) {
                ClientErrorListener listener = logger;
                ErrorBuilder2 errorEvent = ClientErrorLoggable.builder();
                errorEvent.setMessage("Max active services reached, not adding further services.");
                errorEvent.category = 41;
                listener.onLoggable(errorEvent.build());
                return;
            }
            // put returns the previous value, so a new session (previous null) or a different
            // message notifies, while re-sending an equal message does not.
            if (!message.equals(services.put(sessionId, message))) {
                notifyContextChanged();
            }
        }
    }

    @Override
    public final void onClose(UUID sessionId) {
        if (flagReader.getBooleanFlagSafe(183, 45691693L, false)) {
            // Closing an unknown session changes nothing and notifies no one.
            if (activeServices.remove(sessionId) != null) {
                notifyContextChanged();
            }
        }
    }
}
