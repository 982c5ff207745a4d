/*
 * Holds fourteen injection providers in named public fields. The two constructors take the same
 * providers in different orders and fill the same fields; each null-checks most arguments with
 * getClass but stores a few unchecked, and the two sets of unchecked arguments differ.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyBundle {
    public final Provider contextProvider;
    public final Provider dispatcherProvider;
    public final Provider clockProvider;
    public final Provider storeProvider;
    public final Provider logProvider;
    public final Provider configProvider;
    public final Provider cacheProvider;
    public final Provider networkProvider;
    public final Provider authProvider;
    public final Provider sessionProvider;
    public final Provider accountProvider;
    public final Provider eventProvider;
    public final Provider metricsProvider;
    public final Provider schedulerProvider;

    /**
     * Context-first order. Cache, network, session and metrics are stored without a check and may
     * be null; every other argument fails fast with a NullPointerException.
     */
    public DependencyBundle(Provider context, Provider dispatcher, Provider clock, Provider storage, Provider log, Provider config, Provider cache, Provider network, Provider auth, Provider session, Provider account, Provider event, Provider metrics, Provider scheduler) {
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
     * Scheduler-first order; the byte array is not stored. Here storage, cache and event go
     * unchecked, so storeProvider and eventProvider, which the other constructor guarantees
     * non-null, may be null.
     */
    public DependencyBundle(Provider scheduler, Provider auth, Provider storage, Provider account, Provider config, Provider dispatcher, Provider session, Provider log, Provider metrics, Provider cache, Provider network, Provider context, Provider event, Provider clock, byte[] database) {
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
