/*
 * Contract for turning a list of items into an asynchronously completed future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableList;

public interface ItemFetcher {
    public ListenableFuture fetch(ImmutableList items);
}
