/*
 * Adapts a SettingsStore to AsyncLoader. load maps the store's read result through a
 * SlotLayoutFunction built from the ValueMapper. save passes the store an update function that
 * holds this provider and the new value. Only the repository is null-checked; combiner and the
 * mapper may be null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class AsyncProvider implements AsyncLoader {
    private final SettingsStore source;
    public final Combiner combiner;
    private final ValueMapper executor;

    public AsyncProvider(SettingsStore repository, Combiner combiner, ValueMapper directExecutor) {
        if (repository == null) {
            throw new NullPointerException();
        }
        this.source = repository;
        this.combiner = combiner;
        this.executor = directExecutor;
    }

    @Override
    public final ListenableFuture load() {
        // With directExecutor, the mapping runs on whichever thread completes the store's read,
        // with no extra hop.
        ListenableFuture read = MoreFutures.transform(this.source.read(), new SlotLayoutFunction(this.executor, 17), MoreExecutors.directExecutor());
        return read;
    }

    @Override
    public final ListenableFuture save(Object settings) {
        DispatchFunction6 update = new DispatchFunction6(this, settings, 1);
        ListenableFuture result = this.source.update(update);
        return result;
    }
}
