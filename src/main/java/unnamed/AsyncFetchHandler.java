/*
 * Fetches a visitor id asynchronously, and does so at most once per instance, when the base class
 * finds no stored id for an identity. It sends an empty-bodied request on the given executor and
 * turns the response future into a stream. That stream is paired with a boolean config stream
 * whose default is false. The pair is delivered on the executor to a MultiCallback bound to this
 * handler and the identity.
 */
package unnamed;
import com.google.common.base.Optional;

import kotlin.jvm.functions.Function2;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;
import io.reactivex.Flowable;

public final class AsyncFetchHandler extends BaseTrackingHandler {
    private final Provider clientProvider;
    private final ServiceRegistry config;
    private final Executor executor;
    /**
     * Becomes true on the first fetchData call and is never reset, so only that first call sends a
     * request.
     */
    private final AtomicBoolean started;

    public AsyncFetchHandler(VisitorStore visitorStore, Provider clientProvider, Provider baseProvider, ServiceRegistry config, Executor executor) {
        super(visitorStore, baseProvider);
        started =  new AtomicBoolean(false);
        this.clientProvider = clientProvider;
        this.config = config;
        this.executor = executor;
    }

    @Override
    protected final synchronized void fetchData(Identity identity) {
        // Only the first caller wins the false-to-true swap. Every later call returns here,
        // including calls for a different identity.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        SuggestConfig client = (SuggestConfig) this.clientProvider.get();
        VisitorIdRequest request = client.createRequest();
        request.setBody(ByteTable.EMPTY);
        ServiceRegistry peer = this.config;
        ReactiveSource configSource = new ProviderSource((Provider4) peer.delegate);
        Function2 firstFunction = FunctionConstants.primaryFunction;
        Boolean fallback = Boolean.FALSE;
        ReactiveStream configStream = configSource.withDefault(fallback).toStream();
        Executor callbackExecutor = this.executor;
        ListenableFuture future = client.sendRequest(request, callbackExecutor);
        int ignoredSize = Flowable.bufferSize();
        ChainedFutureSource futureSource = new ChainedFutureSource(future);
        Function2 secondFunction = FunctionConstants.secondaryFunction;
        ReactiveSource responseSource = new FutureBackedSource(futureSource, 1);
        Function2 thirdFunction = FunctionConstants.primaryFunction;
        // The response future is wrapped as a one-item source, mapped, and transformed with a task
        // bound to this handler before it becomes a stream.
        ReactiveStream responseStream = responseSource.map(new Function2Adapter(19)).transform(new MultiTaskFunction(this, 8)).toStream();
        Optional absent = Optional.absent();
        // The response side is given an absent Optional as its fallback before it is paired with
        // the config stream.
        ReactiveStream combined = configStream.combineWith(responseStream.withFallback(absent), new PairCombinerFactory(13));
        ComputationScheduler scheduler = SchedulerRegistry.defaultScheduler;
        // The default item is the pair of the two fallbacks: false and absent.
        combined.runOn(new AwaitingSubscriber(callbackExecutor)).onEach(new MultiCallback(this, identity, 14, null)).withDefaultItem(Pair.create(fallback, absent)).subscribe();
    }
}
