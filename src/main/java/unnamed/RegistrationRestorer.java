/*
 * Background task that, when a boolean experiment flag is on, looks up the current account
 * identity in the identity database. If the database has no record for it, the task starts an
 * asynchronous token fetch. It returns 0 on every path.
 */
package unnamed;

import android.os.Bundle;

public final class RegistrationRestorer implements TaskRunner5 {
    private final ResultSource3 accountProvider;
    private final IdentityDatabase registry;
    private final ExperimentFlags flags;

    public RegistrationRestorer(ResultSource3 accountProvider, IdentityDatabase registry, ExperimentFlags flags) {
        this.accountProvider = accountProvider;
        this.registry = registry;
        this.flags = flags;
    }

    @Override
    public final int execute(Bundle bundle) {
        if (flags.getBooleanFlagSafe(2, 45357991L, false)) {
            // Requires being off the main thread before the database lookup.
            AndroidUtils.checkNotOnMainThread();
            Identity identity = accountProvider.getEmpty();
            // Only AccountIdentity2 identities are checked; any other result, including null, is
            // ignored.
            if (identity instanceof AccountIdentity2) {
                IdentityDatabase db = registry;
                AccountIdentity2 ai = (AccountIdentity2) identity;
                Identity current = db.getIdentity(ai.accountId, false);
                if (current == null) {
                    db.fetchTokenAsync(ai);
                }
            }
        }
        return 0;
    }
}
