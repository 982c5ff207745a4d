/*
 * Offline store exception whose error details pair the general offline error message with code
 * offlineMediaIncomplete and a third value of zero.
 */
package unnamed;

import android.content.Context;

public final class IncompleteMediaNotice extends OfflineStoreException implements ErrorDetailsProvider {
    @Override
    public final OfflineErrorDetails getErrorDetails(Context context) {
        return new OfflineErrorDetails(context.getString(R.string.offline_error_message), "offlineMediaIncomplete", 0);
    }
}
