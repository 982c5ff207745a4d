/*
 * Combines a primary and a fallback future so that a result can still arrive when the primary
 * fails or runs too long. withTimeoutFallback bounds the primary with a timeout. On a listed
 * exception or a TimeoutException, it runs a recovery step over both futures taken in completion
 * order. fallbackAndRecord builds on that result: it registers a success callback built from the
 * caller's filter, listener, key, source code and fallback future, then maps the value.
 * withFallback and recoverOnError are the small catching and transforming helpers this flow uses.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Predicate;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

public final class OfflineFallbackFutures {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/player/OfflineFallbackStrategyFutureUtil");

    private final PlayerExperiments experiments;

    public OfflineFallbackFutures(PlayerExperiments experimentsFlags) {
        this.experiments = experimentsFlags;
    }

    public static ListenableFuture withFallback(ListenableFuture listenableFuture, Set set, AsyncFunction asyncFunction, Executor executor) {
        // The ResultMapper (case 5) holds the accepted exception set and the recovery function.
        // The raw Exception.class is passed as the catch type, and the set is carried separately
        // in the mapper.
        return ahje.f(listenableFuture, Exception.class, new ResultMapper(set, asyncFunction, 5), executor);
    }

    public static ListenableFuture recoverOnError(ListenableFuture listenableFuture, int i, ScheduledExecutorService scheduledExecutorService) {
        return Futures.transform(listenableFuture, new IntCaseFunction(i, 3), scheduledExecutorService);
    }

    public final ListenableFuture withTimeoutFallback(ListenableFuture one, ListenableFuture two, long timeoutMillis, ScheduledExecutorService scheduledExecutor, ImmutableSet possibleExceptionTypes) {
        PlayerExperiments experiments = this.experiments;
        // Futures.inCompletionOrder returns futures that complete in the order the inputs finish,
        // so fallbackChain's first element resolves with whichever of one or two finishes first.
        // With flag 87/45571970 on, two is first wrapped by catchingAsync, so any Throwable it
        // fails with goes to SwitchedAsyncFunction (case 8) before it joins the chain.
        ImmutableList fallbackChain = Futures.inCompletionOrder((Iterable) ImmutableList.of(one, experiments.flagReader.isFlagEnabled(87, 45571970L) ? Futures.catchingAsync(two, Throwable.class, new SwitchedAsyncFunction(8), scheduledExecutor) : two));
        // Futures.withTimeout cancels its input when time runs out. nonCancellationPropagating
        // keeps that cancel from reaching one itself, which fallbackChain and the AsyncStepTask
        // still use.
        ListenableFuture delayedOne = Futures.nonCancellationPropagating(recoverOnError(one, 0, scheduledExecutor));
        ListenableFuture withTimeout = Futures.withTimeout(delayedOne, timeoutMillis, TimeUnit.MILLISECONDS, scheduledExecutor);
        // The accepted exceptions are the caller's set plus TimeoutException, so a primary that is
        // merely slow reaches the recovery step the same way a listed failure does. Example: with
        // timeoutMillis 1000, a primary still pending after 1000 ms triggers recovery.
        ImmutableSet.Builder exceptionFilterBuilder = new ImmutableSet.Builder();
        exceptionFilterBuilder.addAll(possibleExceptionTypes);
        exceptionFilterBuilder.add(TimeoutException.class);
        ListenableFuture fallbackTask = withFallback(withTimeout, exceptionFilterBuilder.build(), new AsyncStepTask(fallbackChain, scheduledExecutor, possibleExceptionTypes, one, 11, (char[]) null), scheduledExecutor);
        if (experiments.isPrefetchSecondaryEnabled()) {
            ahuh.B(fallbackTask, one);
            ahuh.B(fallbackTask, two);
        }
        return fallbackTask;
    }

    /**
     * The success callback is registered before the transform is built, and both run on the direct
     * executor, so they execute on whichever thread completes timeoutFallbackFuture. The caller
     * receives the IdMappingFunction (case 2) view of that future, not the raw one.
     */
    public final ListenableFuture fallbackAndRecord(String requestKey, ListenableFuture primary, ListenableFuture fallback, long timeoutMillis, ImmutableSet exceptionTypes, ScheduledExecutorService executor, OfflinePlaybackListener playbackListener, Predicate filter, int source) {
        ListenableFuture timeoutFallbackFuture = withTimeoutFallback(primary, fallback, timeoutMillis, executor, exceptionTypes);
        OfflineFallbackSuccessCallback listener = new OfflineFallbackSuccessCallback(filter, playbackListener, requestKey, source, fallback, MoreExecutors.directExecutor());
        Futures.addCallback(timeoutFallbackFuture, listener, MoreExecutors.directExecutor());
        return Futures.transform(timeoutFallbackFuture, new IdMappingFunction(2), MoreExecutors.directExecutor());
    }
}
