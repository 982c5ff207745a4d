package unnamed;

import android.content.Context;

/**
 * Changes only the code; the message matches the base PolicyError.
 */
public final class PolicyExpiredError extends PolicyError {
    @Override
    public final ErrorDetails getErrorDetails(Context context) {
        return new ErrorDetails(context.getString(R.string.offline_error_message), "offlinePolicyExpired", 0);
    }
}
