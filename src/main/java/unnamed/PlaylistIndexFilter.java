/*
 * An async step used by AppSearchIndexer.indexMatching on loaded download entries. It keeps the
 * entries the predicate accepts and queries the owner's store for RequestAnimator records over the
 * kept list. It then transforms the query result with GetStreamFunction on the owner's executor.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collectors;

import java.util.List;
import java.util.function.Predicate;
import com.google.common.util.concurrent.AsyncFunction;

public final class PlaylistIndexFilter implements AsyncFunction {
    public final AppSearchIndexer owner;
    public final Predicate filter;

    public PlaylistIndexFilter(AppSearchIndexer owner, Predicate filter) {
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        // The same filtered list goes to both the query and GetStreamFunction. If nothing passes
        // the filter, the query receives an empty list.
        List list = (List) ((List) object).stream().filter(filter).collect(Collectors.toCollection(new CollectionFactory(10)));

        return FluentFuture.from(owner.store.query(RequestAnimator.class, list))
            .transform(new GetStreamFunction(list, 9),
                        owner.executor);
    }
}
