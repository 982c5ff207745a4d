/*
 * Merges several freshness sources into one cache result. Each source is asked about the same
 * entry. Their futures are joined into one future, and a follow-up task consumes it on the given
 * executor. Their immediate states are reduced to the single status ranked highest by
 * PRIORITY_ORDER.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;

public final class CompositeFreshnessChecker
implements CacheResultFactory {
    public static final Comparator PRIORITY_ORDER = new ComparatorFactory(9);
    private final Set sources;
    private final Executor executor;

    public CompositeFreshnessChecker(Set set, Executor executor) {
        // An empty set is refused here because Collections.max in createResult throws
        // NoSuchElementException on an empty list.
        if (set.isEmpty()) {
            throw new IllegalStateException();
        }
        this.sources = set;
        this.executor = executor;
    }

    @Override
    public final CacheResult2 createResult(CacheEntry5 cacheEntry5) {
        List arrayList = new ArrayList<>(1);
        List arrayList2 = new ArrayList<>(1);
        // The field is cast to ImmutableSet, so a constructor argument of any other Set type fails
        // here with ClassCastException.
        Iterator iterator = ((ImmutableSet) this.sources).iterator();
        while (iterator.hasNext()) {
            CacheResult2 cacheResult2 = ((CacheResultFactory) iterator.next()).createResult(cacheEntry5);
            arrayList.add(cacheResult2.getFuture());
            arrayList2.add(cacheResult2.getState());
        }
        ListenableFuture listenableFuture = new ResultBundle(ImmutableList.copyOf(arrayList), false);
        ListenableTask listenableTask = new ListenableTask(listenableFuture, new CodedFunction(7));
        // If the executor rejects the listener, the rejection is passed into the task instead of
        // being dropped.
        listenableFuture.addListener(listenableTask, MoreExecutors.rejectionPropagatingExecutor(this.executor, listenableTask));
        ExpiryStatus expiryStatus = (ExpiryStatus)Collections.max(arrayList2, PRIORITY_ORDER);
        return new CacheResultImpl(listenableTask, expiryStatus);
    }
}
