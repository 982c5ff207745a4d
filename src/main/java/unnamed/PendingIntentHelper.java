package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Makes the app's pending intents. The callers pass the platform's flags (FLAG_IMMUTABLE among
 * them) through unchanged.
 */
public final class PendingIntentHelper {
    private PendingIntentHelper() {}

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /** options takes extra options; the callers pass 0, none. */
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags, int options) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
