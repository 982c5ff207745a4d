/*
 * Offline store exception whose error details pair the missing-audio message string with code
 * offlineNoMedia and a third value of zero.
 */
package unnamed;

import android.content.Context;

public final class NoMediaNotice extends OfflineStoreException implements ErrorDetailsProvider {
    @Override
    public final OfflineErrorDetails getErrorDetails(Context context) {
        return new OfflineErrorDetails(context.getString(R.string.offline_error_message_missing_audio), "offlineNoMedia", 0);
    }
}
