package unnamed;

public final class SessionLifecycle {

    private boolean initialized;
    private boolean released;
    private final EventBus sink;
    private final Provider3 stateProvider;
    private final Provider3 configProvider;
    private final Provider3 sessionProvider;
    private final Provider3 deviceProvider;
    private final Provider3 eventProvider;
    private final Provider3 dispatcherProvider;
    private final Provider3 refresherProvider;
    private final Provider3 disposerProvider;

    public SessionLifecycle(EventBus eventBus, Provider3 provider3, Provider3 provider32, Provider3 provider33, Provider3 provider34, Provider3 provider35, Provider3 provider36, Provider3 provider37, Provider3 provider38) {
        this.sink = eventBus;
        this.stateProvider = provider3;
        this.configProvider = provider32;
        this.sessionProvider = provider33;
        this.deviceProvider = provider34;
        this.eventProvider = provider35;
        this.dispatcherProvider = provider36;
        this.refresherProvider = provider37;
        this.disposerProvider = provider38;
    }

    /**
     * Runs at most once per instance. The flag is set before any work, so if a step throws, later
     * calls do not retry.
     */
    public final void initialize() {
        synchronized (this) {
            if (!this.initialized) {
                this.initialized = true;
                // Listeners are registered in a fixed order (state forwarder, session, device,
                // route provider) before the task, refresh and release steps run.
                Object object = this.stateProvider.get();
                EventBus eventBus = this.sink;
                object = (MdxBaseController)object;
                ((MdxBaseController)object).ignoreNextEvent = false;
                eventBus.register(((MdxBaseController)object).eventForwarder);
                eventBus.register(this.sessionProvider.get());
                eventBus.register(this.deviceProvider.get());
                object = (MdxMediaRouteProvider)this.configProvider.get();
                eventBus.register(((MdxMediaRouteProvider)object).eventListener);
                ((CheckedTextViewHelper)this.dispatcherProvider.get()).runTask((ClientEventRegistry)this.eventProvider.get());
                ((Refresher)this.refresherProvider.get()).refresh();
                ((Releasable3)this.disposerProvider.get()).release();
            }
            return;
        }
    }

    /**
     * Runs at most once and does not depend on initialize(). It shares the instance lock with
     * initialize(), so the two never interleave. Nothing is unregistered from the bus.
     */
    public final synchronized void release() {
        if (!this.released) {
            this.released = true;
            ((Refresher)this.refresherProvider.get()).refresh();
        }
    }
}
