/*
 * Coroutine body with two variants chosen by dispatchId, each started through invoke with a
 * CoroutineScope receiver. Both variants launch an async child in that scope from a
 * TaskContinuation built on the click-tracking handler. Each registers a completion hook that
 * cancels the handler's future, then suspends on await. Variant 0 passes the awaited ProtoState to
 * SpanUtils.consume. Variant 1 unwraps an optional format stream and stops if it is absent;
 * otherwise it suspends again on the cache owner's network client fetch and reads the resulting
 * waveform. The label field and the data slot carry state across each suspension.
 */
package unnamed;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import java.time.Duration;
import java.util.Optional;

final class CacheLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State-machine position: 0 before the first await, 1 when resuming from await, and 2 when
     * resuming from fetch (variant 1 only).
     */
    int label;
    /**
     * Holds the CoroutineScope receiver until the first suspension; in variant 1 it then holds the
     * SelectedFormatStream, so the stream survives the fetch suspension.
     */
    private Object data;
    // Selects which of the two coroutine bodies this instance runs.
    private final int dispatchId;
    final CacheLoaderContext cacheOwner;
    final ClickTrackingHandler clickTrackingHandler;

    public CacheLoadCoroutine(CacheLoaderContext cacheOwner, ClickTrackingHandler clickTrackingHandler, Continuation continuation, int dispatchId) {
        super(2, continuation);
        this.dispatchId = dispatchId;
        this.cacheOwner = cacheOwner;
        this.clickTrackingHandler = clickTrackingHandler;
    }

    @Override
    public final Continuation create(Object proxy, Continuation continuation) {
        // Builds a fresh instance with the same dispatchId and dependencies and stores the
        // receiver in data, so each invocation keeps its own label and state.
        switch (dispatchId) {
            case 0:
                CacheLoadCoroutine t = new CacheLoadCoroutine(cacheOwner, clickTrackingHandler, continuation, 0);
                t.data = proxy;
                return t;

            case 1:
            default:
                CacheLoadCoroutine t2 = new CacheLoadCoroutine(cacheOwner, clickTrackingHandler, continuation, 1);
                t2.data = proxy;
                return t2;
        }
    }

    @Override
    public final Object invokeSuspend(Object proxy) {
        Object obj;
        if (dispatchId != 0) {
            obj = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            SelectedFormatStream value;
            // The labelled block is left either by falling through when fetch returns at once, or
            // by the break when resuming at label 2; both paths reach the waveform handling below
            // with proxy holding the fetch result.
            fetched: {
                if (label != 0) {
                    if (label != 1) {
                        // Resuming at label 2: the stream saved before the fetch is restored from
                        // data, and proxy is the fetch result, rethrown if it carries a failure.
                        value = (SelectedFormatStream) this.data;
                        ResultKt.throwOnFailure(proxy);
                        break fetched;
                    }
                    ResultKt.throwOnFailure(proxy);
                } else {
                    ResultKt.throwOnFailure(proxy);
                    CoroutineScope scope = (CoroutineScope) this.data;
                    ClickTrackingHandler handler = this.clickTrackingHandler;
                    // Starts the child eagerly in the receiver's scope; the completion hook
                    // cancels the handler future, without interruption, once the child finishes,
                    // fails or is cancelled.
                    Deferred deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(handler, null, 2));
                    deferred.invokeOnCompletion(new FutureCancelCallback(handler, 0));
                    // The label is set before awaiting so that a later resumption re-enters after
                    // the await; COROUTINE_SUSPENDED is returned to the caller when await cannot
                    // complete at once.
                    this.label = 1;
                    proxy = deferred.await(this);
                    if (proxy == obj) {
                        return obj;
                    }
                }
                // getClass() throws on a null await result before it is treated as an Optional.
                proxy.getClass();
                value = (SelectedFormatStream) Optional2.unwrap((Optional) proxy);
                // An empty Optional ends the coroutine with Unit, without fetching.
                if (value == null) {
                    return Unit.INSTANCE;
                }
                CacheLoaderContext cacheLoaderContext = this.cacheOwner;
                // The stream is saved in data before suspending on fetch, because locals do not
                // survive the suspension.
                this.data = value;
                this.label = 2;
                proxy = cacheLoaderContext.networkClient.fetch(value, this);
                if (proxy == obj) {
                    return obj;
                }
            }
            WaveformResult waveformResult = (WaveformResult) proxy;
            String str = waveformResult.videoId;
            value.selectedFormatStream.format.getClass();
            Duration duration = waveformResult.sourceDuration;
            byte[] bytes = waveformResult.waveformBytes;
            obj = Unit.INSTANCE;
        } else {
            obj = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // Any label other than 0 is a resumption carrying the await result, which
            // throwOnFailure rethrows if it holds a failure.
            ResultKt.throwOnFailure(proxy);
            if (label == 0) {
                CoroutineScope scope = (CoroutineScope) this.data;
                ClickTrackingHandler handler = this.clickTrackingHandler;
                Deferred deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(handler, null, 3, null));
                deferred.invokeOnCompletion(new FutureCancelCallback(handler, 2));
                this.label = 1;
                proxy = deferred.await(this);
                if (proxy == obj) {
                    return obj;
                }
            }
            proxy.getClass();
            // The awaited value must be a ProtoState; any other type fails with
            // ClassCastException.
            SpanUtils.consume((ProtoState) proxy);
            obj = Unit.INSTANCE;
        }
        return obj;
    }

    @Override
    public final Object invoke(Object proxy, Object obj) {
        // Entry point: it creates the per-call instance and runs it from label 0, with Unit as the
        // initial result.
        switch (dispatchId) {
            case 0:
                Continuation cont = create((CoroutineScope) proxy, (Continuation) obj);
                Unit res = Unit.INSTANCE;
                return ((CacheLoadCoroutine) cont).invokeSuspend(res);
            case 1:
            default:
                Continuation cont2 = create((CoroutineScope) proxy, (Continuation) obj);
                Unit res2 = Unit.INSTANCE;
                return ((CacheLoadCoroutine) cont2).invokeSuspend(res2);
        }
    }

    public CacheLoadCoroutine(CacheLoaderContext cacheOwner, ClickTrackingHandler clickTrackingHandler, Continuation continuation, int dispatchId, byte[] unused) {
        super(2, continuation);
        this.dispatchId = dispatchId;
        this.cacheOwner = cacheOwner;
        this.clickTrackingHandler = clickTrackingHandler;
    }
}
