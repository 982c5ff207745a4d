/*
 * Wraps a delegate SettingsStore and pairs its messages with values from a preferences provider.
 * Async reads and the updates stream map the delegate's messages through helpers that receive this
 * store, and so can reach its public provider and combiner. Updates pass the delegate a wrapped
 * function. The blocking read combines the provider's current value with the delegate's blocking
 * result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import javax.inject.Provider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;
import io.reactivex.Flowable;
import com.google.common.base.Function;

public final class MergingSettingsStore implements SettingsStore {
    
    public final Provider prefsProvider;
    private final SettingsStore delegate;
    public final Combiner serializer;
    
    public MergingSettingsStore(Provider sharedPref, SettingsStore delegate, Combiner serializer) {
        this.prefsProvider = sharedPref;
        this.delegate = delegate;
        this.serializer = serializer;
    }

    @Override
    public final ListenableFuture read() {
        ListenableFuture<MessageLite> readFuture = delegate.read();
        return Futures.transform(readFuture, new SlotLayoutFunction(this, 13), MoreExecutors.directExecutor());
    }

    @Override
    public final ListenableFuture update(Function agln0) {
        // The delegate receives a wrapper that holds this store and the caller's function, and it
        // never receives the raw function. The future returned is the delegate's own.
        MultiStageFunction multifunction = new MultiStageFunction(this, agln0, 19, null);
        ListenableFuture writeFuture = delegate.update(multifunction);
        return writeFuture;
    }

    @Override
    public final MessageLite readBlocking() {
        // The provider is queried on every call, so the value combined is its current one and not
        // one captured at construction.
        return (MessageLite) serializer.combine(prefsProvider.get(), delegate.readBlocking());
    }

    @Override
    public final Flowable getUpdates() {
        return delegate.getUpdates().map(new SwitchFunction9(this, 13));
    }
}
