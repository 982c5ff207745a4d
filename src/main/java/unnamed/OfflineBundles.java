/*
 * Holds shared scheduling values and builds the task extras bundle that carries an identity id
 * under the "identityId" key.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public final class OfflineBundles
{
    static final int refreshDelaySeconds;
    public static final RunOutcome backoffPolicy;

    static {
        final TimeUnit minutes = TimeUnit.MINUTES;
        // 600 seconds, that is ten minutes.
        refreshDelaySeconds = 600;
        final TimeUnit hours = TimeUnit.HOURS;
        backoffPolicy = new RunOutcome(0, 600);
    }

    /**
     * RefreshJob reads this same key back out of the bundle.
     */
    public static Bundle createIdentityBundle(final String s) {
        final Bundle bundle = new Bundle();
        bundle.putString("identityId", s);
        return bundle;
    }
}
