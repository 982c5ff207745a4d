/*
 * Serves as the async step that takes a list of entity keys, loads the matching entities from the
 * owner's store and passes the loaded result to OrphanedEntityCollector on the owner's executor.
 * apply casts its input to ImmutableList without checks, so the upstream future must produce one.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;

public final class EntityCleanupFuture implements AsyncFunction {
    public final OrphanedEntitiesCleaner owner;
    public final int entityType;
    public final int downloadId;

    public EntityCleanupFuture(OrphanedEntitiesCleaner orphanedEntitiesCleaner, int i, int i2) {
        this.owner = orphanedEntitiesCleaner;
        this.entityType = i;
        this.downloadId = i2;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ImmutableList keyList = (ImmutableList) obj;
        ImmutableList keyList2 = (ImmutableList) keyList.stream().map(new RefreshRequestMapper(this.entityType, 1)).collect(CollectorHolder.LIST);
        OrphanedEntitiesCleaner orphanedEntitiesCleaner = this.owner;
        ListenableFuture loadEntities = orphanedEntitiesCleaner.entityStore.loadEntities(keyList2);
        // The collector receives the original keys rather than the mapped list, so the keys it
        // returns are the ones this method was given.
        OrphanedEntityCollector collector = new OrphanedEntityCollector(keyList, this.downloadId);
        long traceStamp = TraceContext.stamp;
        Clock2 span = ClockFactory.create(false);
        TracedFunction tracedCollector = new TracedFunction(span, collector);
        int transformStamp = TransformFutureBase.stamp;
        Executor executor = orphanedEntitiesCleaner.executor;
        ListenableFuture transform = Futures.transform(loadEntities, tracedCollector, executor);
        return transform;
    }
}
