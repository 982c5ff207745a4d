/*
 * Adapts one of many kinds of delegate to Guava's AsyncCallable, and caseId picks how call()
 * treats that delegate. Some cases return the delegate future as it is or wrap a plain value.
 * Others run a Runnable, Callable or AsyncCallable and map its result, or build a chain of
 * transformAsync steps on a controller's or loader's executor. The delegate's type must match what
 * its case casts to; a mismatch throws ClassCastException when call() runs, not at construction.
 * Any exception raised while building the future is rethrown unchecked rather than returned as a
 * failed future.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import javax.inject.Provider;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

public final class AsyncTaskDispatcher implements AsyncCallable {
    /**
     * Fixed at construction and selects one switch branch in call(); any value above 18 falls to
     * the default Callable branch.
     */
    private final int caseId;
    public final Object delegate;

    public AsyncTaskDispatcher(Object obj, int caseId) {
        this.caseId = caseId;
        this.delegate = obj;
    }

    @Override
    public final ListenableFuture call() {
        try {
            ListenableFuture listenableFuture;
            switch (this.caseId) {
                case 0:
                    int level = AppLogger.level;
                    SyncController controller = (SyncController) this.delegate;
                    // Three steps run in order on the result of ensureSetup(). Steps 3 and 5 run
                    // on the controller's executor and step 4 on whichever thread completes step
                    // 3. A failure in any step skips the later ones.
                    FluentFuture chain = FluentFuture.from(controller.ensureSetup());
                    StepFunction firstStep = new StepFunction(controller, 3);
                    Executor executor = controller.executor;
                    return chain.transformAsync(firstStep, executor).transformAsync(new StepFunction(controller, 4), MoreExecutors.directExecutor()).transformAsync(new StepFunction(controller, 5), executor);
                case 1:
                    ((Runnable) this.delegate).run();
                    return Futures.immediateVoidFuture();
                case 2:
                    // Cases 2, 3 and 4 share one shape: call the AsyncCallable and map its result
                    // on the completing thread. Only the ResultMapper5 code differs (15, 16, 14).
                    return Futures.transform(((AsyncCallable) this.delegate).call(), new ResultMapper5(15), MoreExecutors.directExecutor());
                case 3:
                    AsyncCallable asyncCallable = (AsyncCallable) this.delegate;
                    return Futures.transform(asyncCallable.call(), new ResultMapper5(16), MoreExecutors.directExecutor());
                case 4:
                    AsyncCallable asyncCallable2 = (AsyncCallable) this.delegate;
                    return Futures.transform(asyncCallable2.call(), new ResultMapper5(14), MoreExecutors.directExecutor());
                case 5:
                    ResultMapper5 mapper = new ResultMapper5(17);
                    // Here the delegate itself is the input future, not a callable.
                    return Futures.transform((ListenableFuture) this.delegate, mapper, MoreExecutors.directExecutor());
                case 6:
                    SyncTrigger trigger = (SyncTrigger) this.delegate;
                    // The short-circuit order matters: when the trigger is disabled, started is
                    // left untouched, so a later enabled call can still schedule. Once started is
                    // set, every further call returns a completed void future.
                    if (!trigger.isEnabled() || trigger.started.getAndSet(true)) {
                        return Futures.immediateVoidFuture();
                    }
                    // Config and state are read from their providers only on this single
                    // scheduling call.
                    return trigger.schedule(6, (SyncConfig) trigger.configProvider.get(), ((SyncState) trigger.stateProvider.get()).payload);
                case 7:
                    SyncTrigger trigger2 = (SyncTrigger) this.delegate;
                    if (trigger2.isEnabled()) {
                        OfflineSyncCoordinator offlineSyncCoordinator = trigger2.coordinator;
                        // Clearing the flag with getAndSet(false) means each setting of
                        // pendingRequests is consumed once. Submitted work's future is returned;
                        // otherwise this case returns ahlx.a_2.
                        if (!((AtomicBoolean) offlineSyncCoordinator.pendingRequests).getAndSet(false)) {
                            listenableFuture = Futures.immediateVoidFuture();
                        } else {
                            // Work is submitted with the coordinator's settingsStore used as the
                            // Executor.
                            return Futures.submitAsync(new TaskRunner3(offlineSyncCoordinator, 6), (Executor) offlineSyncCoordinator.settingsStore);
                        }
                    }
                    return Futures.immediateVoidFuture();
                case 8:
                    Object holderTarget = this.delegate;
                    DispatchRunnable16 runnable = new DispatchRunnable16(holderTarget, 13);
                    return FutureHelpers.chain(((FutureHolder) holderTarget).source, runnable);
                case 9:
                    Object loaderTarget = this.delegate;
                    StepFunction loadStep = new StepFunction(loaderTarget, 12);
                    long traceToken = RunnableWrapper.DELAY;
                    Clock2 span = ClockFactory.create(false);
                    ScheduledFunction tracedStep = new ScheduledFunction(span, loadStep, 1);
                    UriLoader loader = (UriLoader) loaderTarget;
                    Executor executor2 = loader.executor;
                    ListenableFuture uriFuture = loader.uriFuture;
                    // The load step is wrapped in a tracing span and runs on the loader's executor
                    // once uriFuture completes.
                    ListenableFuture transform = Futures.transformAsync(uriFuture, tracedStep, executor2);
                    // Cancelling the returned future does not cancel the underlying transform.
                    return Futures.nonCancellationPropagating(transform);
                case 10:
                    Object loaderTarget2 = this.delegate;
                    UriLoader loader2 = (UriLoader) loaderTarget2;
                    Future pending = loader2.uriFuture;
                    // Precondition: uriFuture must already be complete. Otherwise checkState
                    // throws IllegalStateException instead of blocking.
                    Preconditions.checkState(pending.isDone(), "Future was expected to be done: %s", pending);
                    Uri uri = (Uri) SharedHelpers.getUninterruptibly(pending);
                    try {
                        Object loaded = ((UriLoader) loaderTarget2).load(uri);
                        // A null load result becomes a completed void future rather than an
                        // immediateFuture of null.
                        if (loaded == null) {
                            return Futures.immediateVoidFuture();
                        }
                        return Futures.immediateFuture(loaded);
                    } catch (IOException e) {
                        LoaderRetry retry = new LoaderRetry(loaderTarget2);
                        Optional errorHandler = loader2.errorHandler;
                        // Without an error handler, the IOException fails the future as it is.
                        if (!errorHandler.isPresent()) {
                            return Futures.immediateFailedFuture(e);
                        }
                        // An UnrecoverableLoadException, whether thrown directly or as the cause,
                        // skips the handler even when one is present.
                        if ((e instanceof UnrecoverableLoadException) || (e.getCause() instanceof UnrecoverableLoadException)) {
                            return Futures.immediateFailedFuture(e);
                        }
                        // The handler gets a LoaderRetry bound to this loader. Once the handler's
                        // future completes, LoaderFunction 6 runs traced on the loader executor.
                        ListenableFuture handled = ((LoadErrorHandler) errorHandler.get()).handle(e, retry);
                        LoaderFunction next = new LoaderFunction(loaderTarget2, 6);
                        long traceToken2 = RunnableWrapper.DELAY;
                        Clock2 span2 = ClockFactory.create(false);
                        ScheduledFunction tracedNext = new ScheduledFunction(span2, next, 1);
                        Executor executor3 = loader2.executor;
                        ListenableFuture retryTransform = Futures.transformAsync(handled, tracedNext, executor3);
                        return retryTransform;
                    }
                case 11:
                    // Cases 11, 15, 17 and 18 return the delegate future unchanged.
                    return (ListenableFuture) this.delegate;
                case 12:
                    // Wraps whatever value the delegate holds, null included, as an
                    // already-completed future.
                    return Futures.immediateFuture(this.delegate);
                case 13:
                    ((OfflineEventDispatcher) this.delegate).flush();
                    return Futures.immediateVoidFuture();
                case 14:
                    // The Set is taken from the provider on every call, then combined and mapped
                    // by SetResultMapper 11 on the completing thread.
                    ListenableFuture call = ImageLoaderFactory.fromAll((Set) ((Provider) ((ImageLoaderFactory) this.delegate).setProvider).get())
                            .transform(new SetResultMapper(11), MoreExecutors.directExecutor());
                    return call;
                case 15:
                    return (ListenableFuture) this.delegate;
                case 16:
                    ListenableFuture loadFuture = ((AsyncLoader) this.delegate).load();
                    ValueMapper valueMapper = new ValueMapper(19);
                    long traceToken3 = RunnableWrapper.DELAY;
                    Clock2 span3 = ClockFactory.create(false);
                    TracedFunction tracedMapper = new TracedFunction(span3, valueMapper);
                    Executor directExecutor = MoreExecutors.directExecutor();
                    // The ValueMapper runs traced on the thread that completes loadFuture.
                    ListenableFuture mappedFuture = Futures.transform(loadFuture, tracedMapper, directExecutor);
                    return mappedFuture;
                case 17:
                    ListenableFuture listenableFuture6 = (ListenableFuture) this.delegate;
                    return listenableFuture6;
                case 18:
                    ListenableFuture listenableFuture7 = (ListenableFuture) this.delegate;
                    return listenableFuture7;
                default:
                    // In the default branch, a Callable returning "x" yields immediateFuture("x"),
                    // while one returning null yields a void future.
                    Object result = ((Callable) this.delegate).call();
                    if (result == null) {
                        return Futures.immediateVoidFuture();
                    }
                    return Futures.immediateFuture(result);
            }
        } catch (Throwable thrown) {
            // Catches everything, including checked exceptions from Callable.call(). The caller
            // sees the original throwable, not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
