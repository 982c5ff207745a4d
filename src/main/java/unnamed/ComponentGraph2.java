/*
 * Holds twelve dependencies, mostly providers plus a few direct objects, as public final fields
 * for other code to read. It adds no behaviour and no null checks.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

@Deprecated
public final class ComponentGraph2 {
    public final HookRegistry hooks;
    public final Provider analyticsProvider;
    public final Provider storageProvider;
    public final Provider networkProvider;
    public final Provider threadProvider;
    public final Provider cacheProvider;
    public final Provider prefsProvider;
    public final CachedEntityStore sessionFactory;
    public final Clock5 clock;
    public final EventTracker tracker;
    public final Provider configProvider;
    public final Executor executor;

    /**
     * Parameter order differs from field order: clock comes second and networkProvider precedes
     * analyticsProvider. Positional call sites must follow this signature, not the field list.
     */
    public ComponentGraph2(HookRegistry hooks, Clock5 clock, Provider networkProvider, Provider analyticsProvider, Provider storageProvider, Provider threadProvider, Provider cacheProvider, Provider prefsProvider, CachedEntityStore sessionFactory, EventTracker tracker, Provider configProvider, Executor executor) {
        this.hooks = hooks;
        this.analyticsProvider = analyticsProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.threadProvider = threadProvider;
        this.cacheProvider = cacheProvider;
        this.prefsProvider = prefsProvider;
        this.sessionFactory = sessionFactory;
        this.clock = clock;
        this.tracker = tracker;
        this.configProvider = configProvider;
        this.executor = executor;
    }
}
