/*
 * Runs a one-time startup and a one-time shutdown of the session components, each guarded by its
 * own flag under the instance lock. initialize takes components from their providers and registers
 * them or their listeners on the event bus. It then runs the dispatcher task with the event
 * registry, triggers a refresh and calls release on the disposer. release only triggers a refresh,
 * and because the two flags are independent, release may run before initialize or without it.
 */
package unnamed;

import javax.inject.Provider;

public final class SessionLifecycle {

    private boolean initialized;
    private boolean released;
    private final EventBus sink;
    private final Provider stateProvider;
    private final Provider configProvider;
    private final Provider sessionProvider;
    private final Provider deviceProvider;
    private final Provider eventProvider;
    private final Provider dispatcherProvider;
    private final Provider refresherProvider;
    private final Provider disposerProvider;

    public SessionLifecycle(EventBus eventBus, Provider provider3, Provider provider32, Provider provider33, Provider provider34, Provider provider35, Provider provider36, Provider provider37, Provider provider38) {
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

    public final void initialize() {
        synchronized (this) {
            // The flag is set before any provider runs, so an exception partway through leaves
            // initialization marked done and later calls do nothing.
            if (!this.initialized) {
                this.initialized = true;
                Object object = this.stateProvider.get();
                EventBus eventBus = this.sink;
                // The controller's ignoreNextEvent flag is reset before its forwarder is
                // registered on the bus.
                object = (MdxBaseController)object;
                ((MdxBaseController)object).ignoreNextEvent = false;
                eventBus.register(((MdxBaseController)object).eventForwarder);
                eventBus.register(this.sessionProvider.get());
                eventBus.register(this.deviceProvider.get());
                // The config provider's object is cast to MdxMediaRouteProvider, and only its
                // eventListener is registered.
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
     * Uses the same lock as initialize, so the two never run at the same time.
     */
    public final synchronized void release() {
        if (!this.released) {
            this.released = true;
            ((Refresher)this.refresherProvider.get()).refresh();
        }
    }
}
