/*
 * Offline store exception whose error details pair the missing-audio message with code
 * offlineMediaIncomplete, whereas NoMediaNotice uses offlineNoMedia.
 */
package unnamed;

import android.content.Context;

public final class IncompleteMediaNoticeNoMedia extends OfflineStoreException implements ErrorDetailsProvider {
    @Override
    public final OfflineErrorDetails getErrorDetails(Context context) {
        return new OfflineErrorDetails(context.getString(R.string.offline_error_message_missing_audio), "offlineMediaIncomplete", 0);
    }
}
