/*
 * Acts as a Guava Function that maps a WebLoginHelper to the cookies for a fixed account and scope
 * set. The cookie request and an optional store flush run together under the owner's lock. Checked
 * login, auth and I/O failures are rethrown unchecked.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

import android.accounts.Account;

import java.io.IOException;
import java.util.Set;

// Requests the cookies for the account and scopes; returns an empty set when no helper is given.
public final class CookieLookupFunction implements Function {
    public final WebAuthManager owner;
    public final Account account;
    public final ImmutableSet scopes;
    public final ProfileHandle cacheProvider;

    public CookieLookupFunction(WebAuthManager owner, Account account, ImmutableSet scopes, ProfileHandle cacheProvider) {
        this.owner = owner;
        this.account = account;
        this.scopes = scopes;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object apply(Object log) {
        WebAuthManager owner = this.owner;
        // The input is cast to WebLoginHelper; null is accepted and takes the early return below.
        WebLoginHelper helper = (WebLoginHelper) log;
        Account account = this.account;
        ImmutableSet scopes = this.scopes;
        ProfileHandle cacheProvider = this.cacheProvider;
        Set cookies;

        if (helper == null) {
            // A null helper returns EmptyCodecs.INSTANCE without taking the lock.
            return EmptyCodecs.INSTANCE;
        } else {
            try {
                // Holding owner.lock keeps the request and the flush together, so other code
                // locking the same object cannot run between them.
                synchronized (owner.lock) {
                    cookies = helper.requestCookies(
                            account, (String[]) scopes.toArray(new String[0]));

                    // The flush happens only when this flag is on; it defaults to false.
                    if (owner.featureFlags.getBoolean(45871510L, false)) {
                        cacheProvider.getStore().flush();
                    }
                }
            } catch (WebLoginException | WebAuthException | IOException e) {
                // Callers get a RuntimeException whose cause is the original checked exception.
                throw new RuntimeException(e);
            }
        }
        return ImmutableSet.copyOf(cookies);
    }
}
