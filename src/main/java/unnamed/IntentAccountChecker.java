/*
 * Returns true whenever IntentUtils finds any account bundle in the intent.
 */
package unnamed;

import android.content.Intent;

public final class IntentAccountChecker {
    public static final boolean hasAccountRepresentation(final Intent intent) {
        return IntentUtils.getAccountBundle(intent) != null;
    }
}
