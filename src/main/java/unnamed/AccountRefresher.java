/*
 * Contract that starts a refresh and returns its ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AccountRefresher {
    ListenableFuture refresh();
}
