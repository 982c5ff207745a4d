/*
 * Records the kind of each started session by UUID and logs an error whenever more than one
 * session is active at once; closing a session removes its entry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.UUID;
import com.google.common.collect.ImmutableList;

public final class ServiceStartTracker implements SessionListener {
    private final Map startedServices;

    public ServiceStartTracker() {
        this.startedServices = new ConcurrentHashMap();
    }

    @Override
    public final void onMessage(UUID uuid, ServiceKind serviceKind) {
        Map map = this.startedServices;
        // Putting the same UUID again only replaces its kind, so repeated messages for one session
        // never trigger the report; two distinct UUIDs give size 2 and log both kinds.
        map.put(uuid, serviceKind);
        if (map.size() > 1) {
            ClassLogger logger = ServiceListenerMultiplexer.logger;
            MediaEngineLogger mediaEngineLogger = new MediaEngineLogger(logger, LogLevel.ERROR);
            mediaEngineLogger.attach();
            mediaEngineLogger.log("Multiple services started at the same time, active services: %s.", map.values().stream().map(new TypedFunction(2)).collect(ImmutableList.toImmutableList()));
        }
    }

    @Override
    public final void onClose(UUID uuid) {
        this.startedServices.remove(uuid);
    }
}
