package unnamed;

import android.content.Context;

/**
 * Shares the missing-audio message but reports the offlineNoMedia code instead.
 */
public final class NoMediaNotice extends OfflineStoreException implements ErrorDetailsProvider {
    @Override
    public final ErrorDetails getErrorDetails(Context context) {
        return new ErrorDetails(context.getString(R.string.offline_error_message_missing_audio), "offlineNoMedia", 0);
    }
}
