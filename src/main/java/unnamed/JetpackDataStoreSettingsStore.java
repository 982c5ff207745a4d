/*
 * Adapts a data store object to the SettingsStore contract for protobuf settings messages. read()
 * returns the future from the store's j() call, and update() wraps the caller's function for the
 * store's k() call and maps the result through a helper that holds this store. readBlocking()
 * waits on that same read future and falls back to the default message on failure. The updates
 * stream is assembled once in the constructor from the first read future, together with the
 * fallback message and the serialized cache processor.
 */
package unnamed;

import io.reactivex.Single;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;
import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import com.google.common.base.Function;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;

public final class JetpackDataStoreSettingsStore implements SettingsStore {
    
    private static final GoogleLogger logger;
    public final FlowableProcessor cache;
    private final Flowable updates;
    private final asq dataStore;
    private final MessageLite defaultInstance;
    
    public JetpackDataStoreSettingsStore(asq dataStoreImpl, MessageLite fallback) {
        this.dataStore = dataStoreImpl;
        this.defaultInstance = fallback;
        // toSerialized lets several threads call onNext on the BehaviorProcessor without
        // interleaving, and the processor keeps its latest value for new subscribers.
        this.cache = BehaviorProcessor.create().toSerialized();
        Single source = new awlz(new FutureSource(dataStoreImpl.j()));
        // Touches the stream defaults so that they are initialized.
        io.reactivex.functions.Function operator = StreamDefaults.operator;
        this.updates = source.g().R(fallback).l(cache).q();
    }

    @Override
    public final ListenableFuture read() {
        return this.dataStore.j();
    }

    @Override
    public final ListenableFuture update(final Function transform) {
        // Adapts the Guava Function to the store's own callback type by passing the given value
        // straight to the caller's transform.
        arp runner = given0 -> transform.apply(given0);

        ListenableFuture future = dataStore.k(runner);
        FluentFuture chain = FluentFuture.from(future);
        return chain.transform(new SharedFileFunction(this, 18), MoreExecutors.directExecutor());
    }

    @Override
    public final MessageLite readBlocking() {
        MessageLite data;
        try {
            ListenableFuture<MessageLite> future = dataStore.j();
            // Any exception, whether from waiting or from extracting the value, is logged at
            // warning level and replaced by the default instance, so callers get a message instead
            // of an exception.
            data = (MessageLite) FutureCallbacks.await(future, new ValueExtractor2(17));
        } catch (Exception e) {
            SharedHelpers.logDebugWithCause(logger.atWarning(), "Failed to read from the store. Falling back to default instance",
                    "com/google/android/libraries/youtube/common/preferences/JetpackDataStoreSettingsStore",
                    "blockAndGetData", '@', "JetpackDataStoreSettingsStore.java", e);
            data = this.defaultInstance;
        }
        return data;
    }

    @Override
    public final Flowable getUpdates() {
        return this.updates;
    }

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/preferences/JetpackDataStoreSettingsStore");
    }
}
