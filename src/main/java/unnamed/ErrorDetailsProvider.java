package unnamed;

import android.content.Context;

/**
 * An offline error that can describe itself: the message shown to the user and the error code
 * that is logged.
 */
public interface ErrorDetailsProvider {
    OfflineErrorDetails getErrorDetails(Context context);
}
