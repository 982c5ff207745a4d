package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches results for a batch of items asynchronously.
 */
public interface ItemFetcher {
    public ListenableFuture fetch(agri items);
}
