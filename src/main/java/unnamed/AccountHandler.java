/*
 * Contract that processes an AccountContext asynchronously, reporting through a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AccountHandler {
    ListenableFuture handleAccount(AccountContext accountContext);
}
