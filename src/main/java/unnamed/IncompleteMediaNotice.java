package unnamed;

import android.content.Context;

/**
 * Shares the offlineMediaIncomplete code but uses the generic offline message.
 */
public final class IncompleteMediaNotice extends OfflineStoreException implements ErrorDetailsProvider {
    @Override
    public final ErrorDetails getErrorDetails(Context context) {
        return new ErrorDetails(context.getString(R.string.offline_error_message), "offlineMediaIncomplete", 0);
    }
}
