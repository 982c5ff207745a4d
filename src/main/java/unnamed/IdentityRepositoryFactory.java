/*
 * Builds an identity repository, choosing the account-based store when experiment flag 1073811005
 * is on and the default store otherwise, then initializes it before returning it.
 */
package unnamed;

import android.content.SharedPreferences;
import javax.inject.Provider;

@Deprecated
public final class IdentityRepositoryFactory {
    public static IdentityRepository create(SharedPreferences prefs,
            Provider nullId, FlagBufferStore experimentFlags,
            Provider provider3, Provider provider4,
            IdentityDatabase db, Provider provider5) {
        int flag = FeatureFlags6.baseValue;
        IdentityRepository repo;
        if (experimentFlags.getBoolean(1073811005)) {
            // Both stores take the same arguments, in a different order from the parameters:
            // provider4 comes before db, and provider3 after it.
            repo = new AccountIdentityStore(prefs, nullId, experimentFlags, provider4, db, provider3, provider5);
        } else {
            repo = new IdentityStoreImpl(prefs, nullId, experimentFlags, provider4, db, provider3, provider5);
        }
        repo.initialize();
        return repo;
    }
}
