/*
 * Supplies a fixed scope set, built once in the static initializer: the account settings base
 * scopes plus one reauthentication scope.
 */
package unnamed;
import kotlin.collections.SetsKt;

import java.util.Set;

public final class ReauthScopeProvider implements ScopeProvider {
    public static final Set SCOPES;

    static {
        Set<String> base = AccountSettingsStore.BASE_SCOPES;
        // getClass throws NullPointerException for a null base set; SetsKt.plus returns a new set
        // and leaves the base set unchanged.
        base.getClass();

        SCOPES = SetsKt.plus(base, "https://www.googleapis.com/auth/accounts.reauth");
    }


    @Override
    public final Set getScopes() {
        return SCOPES;
    }
}
