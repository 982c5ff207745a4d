/*
 * Pairs an Account with a scope string and compares them by value, so keys built from equal
 * accounts and equal scopes find the same map entry.
 */
package unnamed;

import android.accounts.Account;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keys the token cache and the fetch sessions: one entry per account and scope.
 */
public final class TokenCacheKey {
    private final Account account;
    private final String scope;

    public TokenCacheKey(Account account, String scope) {
        // getClass() throws NullPointerException on a null argument, so hashCode can rely on both
        // fields.
        account.getClass();
        scope.getClass();
        this.account = account;
        this.scope = scope;
    }

    public final Account getAccount() {
        return this.account;
    }

    public final String getScope() {
        return this.scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenCacheKey)) {
            return false;
        }
        TokenCacheKey key = (TokenCacheKey) other;
        return Intrinsics.areEqual(this.account, key.account) && Intrinsics.areEqual(this.scope, key.scope);
    }

    @Override
    public final int hashCode() {
        // Combines as account hash times 31 plus scope hash; for example, hashes 2 and 5 give 67.
        return (this.account.hashCode() * 31) + this.scope.hashCode();
    }
}
