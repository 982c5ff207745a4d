/*
 * Contract for an asynchronous lookup that turns a MatchQuery into a ListenableFuture result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ImageFetcher {
    ListenableFuture fetchThumbnail(MatchQuery matchQuery);
}
