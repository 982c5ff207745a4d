/*
 * Declares five asynchronous operations that each return a ListenableFuture, plus a deprecated
 * integer getter.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureTaskSource {
    ListenableFuture loadCache();

    ListenableFuture refresh();

    ListenableFuture fetchRemote();

    ListenableFuture syncNow();

    ListenableFuture flushPending();

    @Deprecated
    int getVersion();
}
