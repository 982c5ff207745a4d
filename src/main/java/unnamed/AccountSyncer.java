/*
 * Contract that starts a sync and returns its ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AccountSyncer {
    ListenableFuture sync();
}
