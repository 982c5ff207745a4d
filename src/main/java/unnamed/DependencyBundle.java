package unnamed;

/**
 * This holds fourteen providers. Each constructor decides which of them may be null.
 */
public final class DependencyBundle {
    public final awrv contextProvider;
    public final awrv dispatcherProvider;
    public final awrv clockProvider;
    public final awrv storeProvider;
    public final awrv logProvider;
    public final awrv configProvider;
    public final awrv cacheProvider;
    public final awrv networkProvider;
    public final awrv authProvider;
    public final awrv sessionProvider;
    public final awrv accountProvider;
    public final awrv eventProvider;
    public final awrv metricsProvider;
    public final awrv schedulerProvider;

    /**
     * All providers must be non-null except cache, network, session and metrics.
     */
    public DependencyBundle(awrv context, awrv dispatcher, awrv clock, awrv storage, awrv log, awrv config, awrv cache, awrv network, awrv auth, awrv session, awrv account, awrv event, awrv metrics, awrv scheduler) {
        context.getClass();
        this.contextProvider = context;
        dispatcher.getClass();
        this.dispatcherProvider = dispatcher;
        clock.getClass();
        this.clockProvider = clock;
        storage.getClass();
        this.storeProvider = storage;
        log.getClass();
        this.logProvider = log;
        config.getClass();
        this.configProvider = config;
        this.cacheProvider = cache;
        this.networkProvider = network;
        auth.getClass();
        this.authProvider = auth;
        this.sessionProvider = session;
        account.getClass();
        this.accountProvider = account;
        event.getClass();
        this.eventProvider = event;
        this.metricsProvider = metrics;
        scheduler.getClass();
        this.schedulerProvider = scheduler;
    }

    /**
     * The argument order differs from the first constructor, so callers must match it by position.
     * Here storage, cache and event may be null.
     */
    public DependencyBundle(awrv scheduler, awrv auth, awrv storage, awrv account, awrv config, awrv dispatcher, awrv session, awrv log, awrv metrics, awrv cache, awrv network, awrv context, awrv event, awrv clock, byte[] database) {
        scheduler.getClass();
        this.schedulerProvider = scheduler;
        auth.getClass();
        this.authProvider = auth;
        this.storeProvider = storage;
        account.getClass();
        this.accountProvider = account;
        config.getClass();
        this.configProvider = config;
        dispatcher.getClass();
        this.dispatcherProvider = dispatcher;
        session.getClass();
        this.sessionProvider = session;
        log.getClass();
        this.logProvider = log;
        metrics.getClass();
        this.metricsProvider = metrics;
        this.cacheProvider = cache;
        network.getClass();
        this.networkProvider = network;
        context.getClass();
        this.contextProvider = context;
        this.eventProvider = event;
        clock.getClass();
        this.clockProvider = clock;
    }
}
