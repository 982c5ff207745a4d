/*
 * Resolves without waiting: it maps the query's count to a MatchScope and returns it as an
 * already-completed future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImageFetcherImpl
implements ImageFetcher {
    @Override
    public final ListenableFuture fetchThumbnail(MatchQuery matchQuery) {
        MatchScope matchScope = MatchScope.forNumber(matchQuery.count);
        // A count with no matching scope yields MatchScope.UNKNOWN, so the future never holds
        // null.
        return Futures.immediateFuture(matchScope == null ? MatchScope.UNKNOWN : matchScope);
    }
}
