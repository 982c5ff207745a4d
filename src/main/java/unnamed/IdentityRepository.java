/*
 * Combines four parent interfaces and adds submitting an identity for a future result, plus a
 * refresh call.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface IdentityRepository extends IdentityStore, IdentityStateListener, AccountRepository, Resolver3 {
    ListenableFuture submitIdentity(AccountIdentity2 identity);

    void refresh();
}
