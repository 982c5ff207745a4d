package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds shared services and providers for other components. Providers are stored, not resolved,
 * and no argument is null-checked.
 */
@Deprecated
public final class ComponentGraph2 {
    public final HookRegistry hooks;
    public final Provider3 analyticsProvider;
    public final Provider3 storageProvider;
    public final Provider3 networkProvider;
    public final Provider3 threadProvider;
    public final Provider3 cacheProvider;
    public final Provider3 prefsProvider;
    public final CachedEntityStore sessionFactory;
    public final Clock5 clock;
    public final EventTracker tracker;
    public final Provider3 configProvider;
    public final Executor executor;

    public ComponentGraph2(HookRegistry hooks, Clock5 clock, Provider3 networkProvider, Provider3 analyticsProvider, Provider3 storageProvider, Provider3 threadProvider, Provider3 cacheProvider, Provider3 prefsProvider, CachedEntityStore sessionFactory, EventTracker tracker, Provider3 configProvider, Executor executor) {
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
