/*
 * Fetches entities for a list of holders in one batch request and maps the store's answer back
 * through a transform that runs on the injected executor.
 */
package unnamed;
import com.google.common.collect.ImmutableCollection;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

public final class BatchLoader implements ItemFetcher {
    private final EntitySourceProvider store;
    private final Executor executor;

    public BatchLoader(EntitySourceProvider entityProvider, Executor executor) {
        this.store = entityProvider;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture fetch(ImmutableList entityKeys) {
        ListenableFuture batchFuture;
        // An empty key list returns an already completed empty list and never calls the store.
        if (entityKeys.isEmpty()) {
            batchFuture = Futures.immediateFuture(ImmutableList.of());
        } else {
            // Case 0 of ClassIdFunction unwraps each ItemHolder, and collecting into a set
            // requests each distinct item only once.
            ImmutableCollection keySet = (ImmutableSet) entityKeys.stream().map(new ClassIdFunction(0)).collect(ImmutableSet.toImmutableSet());
            ListenableFuture entitiesFuture = this.store.fetchEntities(keySet.g());
            batchFuture = Futures.transform(entitiesFuture, agdk.a(new DispatchFunction5(entityKeys, 14)), this.executor);
        }
        return batchFuture;
    }
}
