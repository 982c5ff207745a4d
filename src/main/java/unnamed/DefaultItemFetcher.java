/*
 * Fetches data for a list of items asynchronously and returns the result as a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Scheduler;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

public final class DefaultItemFetcher implements ItemFetcher {
    private final ResultSource3 sessionProvider;
    private final QueryFactory requestClient;
    private final Scheduler executor;

    public DefaultItemFetcher(ResultSource3 sessionProvider, QueryFactory requestClient, Scheduler executor) {
        this.sessionProvider = sessionProvider;
        this.requestClient = requestClient;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture fetch(ImmutableList items) {
        // An empty list completes at once with an empty list and makes no request. Otherwise the
        // session's current value is loaded, chained through r, through A with the scheduler and
        // through w with a SwitchFunction over the items, then converted by CommonUtils3.toFuture.
        return items.isEmpty() ? Futures.immediateFuture(ImmutableList.of()) :
        CommonUtils3.toFuture(
            this.requestClient.load(
                this.sessionProvider.current()).r(76).A(this.executor).w(new SwitchFunction(items, 14))
        );
    }
}
