/*
 * Checked exception whose error details pair the general offline error message with code
 * offlinePolicyError and zero; subclasses may override the details.
 */
package unnamed;

import android.content.Context;

public class PolicyError extends Exception implements ErrorDetailsProvider {
    @Override
    public OfflineErrorDetails getErrorDetails(Context context) {
        return new OfflineErrorDetails(context.getString(R.string.offline_error_message), "offlinePolicyError", 0);
    }
}
