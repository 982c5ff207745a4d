/*
 * PolicyError subtype reporting the same message but the code offlinePolicyExpired instead of
 * offlinePolicyError.
 */
package unnamed;

import android.content.Context;

public final class PolicyExpiredError extends PolicyError {
    @Override
    public final OfflineErrorDetails getErrorDetails(Context context) {
        return new OfflineErrorDetails(context.getString(R.string.offline_error_message), "offlinePolicyExpired", 0);
    }
}
