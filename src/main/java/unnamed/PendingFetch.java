/*
 * Holder tying a continuation to a ListenableFuture and a ConcurrentHashMap passed in with them;
 * all three are final and set only at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

public final class PendingFetch {
    public final ConcurrentHashMap cache;
    public final ContinuationData continuation;
    public final ListenableFuture future;

    public PendingFetch(ConcurrentHashMap concurrentHashMap, ContinuationData continuationData, ListenableFuture listenableFuture) {
        this.cache = concurrentHashMap;
        this.continuation = continuationData;
        this.future = listenableFuture;
    }
}
