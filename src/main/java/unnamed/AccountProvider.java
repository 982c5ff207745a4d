/*
 * Abstract source of accounts: all of them, the active one or one by id, each as a
 * ListenableFuture, plus the backing AccountStore.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

public abstract class AccountProvider {
    public abstract ListenableFuture getAccounts();

    public abstract ListenableFuture getActiveAccount();

    public abstract AccountStore getAccountStore();

    public abstract ListenableFuture loadAccount(AccountId accountId);

    static {
        Duration.ofMillis(Long.MAX_VALUE);
    }
}
