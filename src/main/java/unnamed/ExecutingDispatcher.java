/*
 * Wraps another dispatcher and decides, per request, whether to hand it on directly or run it as a
 * task on an executor. Low-priority submissions always pass straight through to the delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutingDispatcher implements Dispatcher {
    private final Dispatcher delegate;
    private final Executor executor;
    private final NetworkStateMonitor networkStatus;
    public final AccountComponent sendCallbacks;
    public final UriFetcher logger;

    public ExecutingDispatcher(Dispatcher dispatcher, Executor executor, NetworkStateMonitor networkStateMonitor, AccountComponent accountComponent, UriFetcher uriFetcher) {
        // Calling getClass() throws NullPointerException on a null argument, so the first four
        // arguments must be non-null, while the last one is stored without that check.
        dispatcher.getClass();
        this.delegate = dispatcher;
        executor.getClass();
        this.executor = executor;
        networkStateMonitor.getClass();
        this.networkStatus = networkStateMonitor;
        accountComponent.getClass();
        this.sendCallbacks = accountComponent;
        this.logger = uriFetcher;
    }

    @Override
    public final void submit(DispatchRequest dispatchRequest, Callback9 callback9) {
        // A request goes to the executor when the monitor reports no connection or the request is
        // marked background. Only connected, foreground requests reach the delegate here.
        if (!this.networkStatus.isConnected() || dispatchRequest.value.background) {
            this.executor.execute(new DispatchTask9(this, dispatchRequest, callback9, 11, (byte[]) null));
        } else {
            this.delegate.submit(dispatchRequest, callback9);
        }
    }

    @Override
    public final void submitLowPriority(DispatchRequest dispatchRequest, Callback9 callback9) {
        this.delegate.submitLowPriority(dispatchRequest, callback9);
    }
}
