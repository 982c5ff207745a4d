package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Reaches the system notification service through the given context.
 */
public final class SharedNotificationHelper {
    private final Context context;

    public SharedNotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Cancels the notification posted under this tag and id.
     */
    public final void cancelNotification(String tag, int id) {
        ((NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(tag, id);
    }
}
