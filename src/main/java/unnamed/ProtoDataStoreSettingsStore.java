/*
 * Adapts the future-returning provider of a data store service to the SettingsStore contract, and
 * every operation starts from that provider's future. Reads map the future asynchronously through
 * a ScheduledFunction built from a clock and a mapper. Updates chain the caller's function, a step
 * bound to this store and a final mapping. The blocking read waits for the service and asks it for
 * its data synchronously, logging failures at severe level and using the default message. The
 * updates stream is built once in the constructor from the first provider future, together with
 * the default message and the cache.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import io.reactivex.Single;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import java.util.concurrent.Executor;
import com.google.common.base.Function;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;

public final class ProtoDataStoreSettingsStore implements SettingsStore {

    private static final GoogleLogger logger;
    public final Flowable updates;
    private final afra dataStoreProvider;
    private final MessageLite defaultInstance;
    public final FlowableProcessor cache;
    
    public ProtoDataStoreSettingsStore(afra access, MessageLite instance) {
        this.defaultInstance = instance;
        this.dataStoreProvider = access;
        // Serializing the BehaviorProcessor means onNext calls from different threads reach it one
        // at a time.
        this.cache = BehaviorProcessor.create().toSerialized();
        Single source = new awlz(new FutureSource(access.a()));
        // Touches the stream defaults so that they are initialized.
        io.reactivex.functions.Function operator = StreamDefaults.operator;
        this.updates = source.w(new ResultMapper6(3)).g().R(instance).l(cache).q();
    }

    @Override
    public final ListenableFuture read() {
        ListenableFuture<MessageLite> future = dataStoreProvider.a();
        ResultFutureMapper mapper = new ResultFutureMapper(12);
        Executor executor = MoreExecutors.directExecutor();
        // Static reads kept so that the holders are initialized.
        long unusedValue = RunnableWrapper.DELAY;
        // Each read creates its own clock through ClockFactory with the argument false, so reads
        // share no clock.
        Clock2 clock = ClockFactory.create(false);
        
        ScheduledFunction helper = new ScheduledFunction(clock, mapper, 1);
        ListenableFuture chain = Futures.transformAsync(future, helper, executor);
        return chain;
    }

    @Override
    public final ListenableFuture update(final Function transform) {
        ListenableFuture base = dataStoreProvider.a();
        // The stages run in order on the direct executor: the caller's function, then a step
        // holding this store, then a mapping. A failure in any stage fails the returned future and
        // skips the later stages.
        return FluentFuture.from(base).transformAsync(new StoreTransform(transform, 2), MoreExecutors.directExecutor())
                .transformAsync(new StoreTransform(this, 3), MoreExecutors.directExecutor())
                .transform(new SharedFileFunction(this, 19), MoreExecutors.directExecutor());
    }

    @Override
    public final MessageLite readBlocking() {
        MessageLite data;
        try {
            ListenableFuture<AccountHelper> serviceFuture = dataStoreProvider.a();
            // The wait fails if the provider's future fails, and that exception is caught below
            // together with any failure of getDataSync2.
            AccountHelper service = (AccountHelper) FutureCallbacks.await(serviceFuture, new StoreDataExtractor(5));
            data = service.getDataSync2();
        } catch (Exception e) {
            SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to read from the store. Falling back to store fallbacks",
                    "com/google/android/libraries/youtube/common/preferences/ProtoDataStoreSettingsStore",
                    "blockAndGetData", 'c', "ProtoDataStoreSettingsStore.java", e);
            data = this.defaultInstance;
        }
        return data;
    }

    @Override
    public final Flowable getUpdates() {
        return this.updates;
    }

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/preferences/ProtoDataStoreSettingsStore");
    }
}
