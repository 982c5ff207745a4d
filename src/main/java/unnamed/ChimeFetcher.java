/*
 * Declares a suspend-style fetch of a keyed value for an account.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChimeFetcher {
    Object fetch(AccountEntity account, String key, Scope2 opts,
            Continuation cont);
}
