/*
 * Contract for one asynchronous account fetch, delivered as a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AccountFetcher {
    ListenableFuture fetchAccount();
}
