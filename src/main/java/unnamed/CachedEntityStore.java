/*
 * Wraps an Observable of EntityBundleProto values and offers several ways to read it. The
 * constructor subscribes to the stream at once through SwitchingConsumer10 and builds a future
 * through DeferredTaskRunner2. getEntity returns the cached bundle, or blocks for the stream's
 * first item while none is cached. observeEntity maps the stream and drops repeated values.
 */
package unnamed;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.reactivex.internal.observers.BlockingFirstObserver;

import io.reactivex.functions.Function;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Observable;
import com.google.common.util.concurrent.Futures;

public final class CachedEntityStore {
    public final Observable entityStream;
    public final ConfigHashStore settings;
    public final ListenableFuture entityFuture;
    /**
     * Volatile, so a value written on one thread is seen by getEntity on another; while it is
     * null, getEntity blocks on the stream.
     */
    public volatile EntityBundleProto cachedEntity;

    public final ListenableFuture getFuture() {
        // Callers get a view whose cancellation does not cancel the shared entityFuture.
        return Futures.nonCancellationPropagating(this.entityFuture);
    }

    public CachedEntityStore(Observable entityStream, ConfigHashStore settings) {
        this.entityStream = entityStream;
        this.settings = settings;
        this.entityFuture = CallbackToFutureAdapter.getFuture(new DeferredTaskRunner2(this, 3));
        entityStream.subscribe(new SwitchingConsumer10(this, 13));
    }

    public final EntityBundleProto getEntity() {
        EntityBundleProto entity;
        if (this.cachedEntity == null) {
            Observable stream = this.entityStream;
            Object defaultEntity = EntityBundleProto.DEFAULT_INSTANCE;
            BlockingFirstObserver observer = new BlockingFirstObserver();
            stream.subscribe(observer);
            // Blocks the calling thread until the stream emits; if it completes without items the
            // result is null and the default instance is returned.
            Object value = observer.blockingGet();
            entity = (EntityBundleProto) (value != null ? value : defaultEntity);
        } else {
            entity = this.cachedEntity;
        }
        return entity;
    }

    public final Observable observeEntity(Function function) {
        // distinctUntilChanged drops each mapped value that equals the one before it, so
        // subscribers see only changes.
        return this.entityStream.map(function).distinctUntilChanged();
    }

    @Deprecated
    public final Observable getLatestEntity() {
        return this.entityStream.hide();
    }

    public final String getEntityId() {
        return this.settings.config.context;
    }
}
