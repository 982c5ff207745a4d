/*
 * Lifecycle hooks that delegate to the FutureTaskSource from the provider, which is looked up
 * again on every call. stopLegacy starts an immediate sync and attaches a completion listener
 * chain to the future it returns. That chain wraps a ResultCallback19 (case 0) together with the
 * shared failure logger. stopOnce asks the same kind of source to flush pending work.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ConnectionTypeMonitor extends LifecycleBase {

	private final Provider provider;

	public ConnectionTypeMonitor(Provider provider) {
		this.provider = provider;
	}

	@Override
	protected final void stopLegacy() {
		// The sync starts first, and the listener chain built below is then attached to its
		// future.
		ListenableFuture future = ((FutureTaskSource) this.provider.get()).syncNow();
		// Result callback attached to the pending sync on a direct executor.
		ResultCallback19 result_callback = new ResultCallback19(0);
		Executor executor = FutureCallbacks.defaultExecutor;
		executor = MoreExecutors.directExecutor();
		FutureCallback2 futureCallback = FutureCallbacks.failureLogger;
		TaskCallback callbackDispatcher = new TaskCallback(result_callback, null, futureCallback);
		TraceSlots traceSlots = TraceHolder.SLOTS;
		TraceHolder slot = traceSlots.slotA;
		slot = traceSlots.slotC;
		long delay = RunnableWrapper.DELAY;
		Clock2 clocks = ClockFactory.create(false);
		ListenerAdapter2 listenerAdapter2 =
				new ListenerAdapter2(clocks, callbackDispatcher, 0);
		Runnable listenerAdapter3 = new CallbackDispatcher(future, listenerAdapter2);
		// With the direct executor, the listener runs on the thread that completes the future, or
		// runs immediately if the future is already done.
		future.addListener(listenerAdapter3, executor);
	}

	/**
	 * Because this is synchronized, concurrent stopOnce calls on this monitor flush one at a time.
	 */
	@Override
	public final synchronized void stopOnce() {
		((FutureTaskSource) this.provider.get()).flushPending();
	}
}
