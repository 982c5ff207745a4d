/*
 * Turns each query element into an entry via LambdaAdapter case 10, bound to this source, and
 * returns the list as an already completed future, so nothing waits on an executor. Callers are
 * told the results are EligibilityInfo.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

public final class CollectionFutureAggregator implements SearchSource {
    public final OfflineNotifier settings;

    public CollectionFutureAggregator(OfflineNotifier downloadQueueCrudDao) {
        this.settings = downloadQueueCrudDao;
    }

    @Override
    public final ListenableFuture searchAsync(Collection query) {
        List listenableFutures = (List) query.stream().map(new LambdaAdapter(this, 10)).collect(Collectors.toList());
        // ImmutableList.copyOf throws if any mapped element is null.
        return Futures.immediateFuture(ImmutableList.copyOf(listenableFutures));
    }

    @Override
    public final Class getResultType() {
        return EligibilityInfo.class;
    }
}
