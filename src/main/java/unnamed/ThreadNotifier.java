package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shows and removes the tray notifications of notification threads. Its suspend functions keep
 * their state in the continuation classes named after them (ShowNotificationContinuation and the
 * like).
 */
public final class ThreadNotifier {
    public static final Logger3 logger = Logger3.forTag("GnpSdk");
    public final Context context;

    public ThreadNotifier(Context context) {
        context.getClass();
        this.context = context;
    }

    /**
     * Removes the tray notification with this tag and id. Never suspends, so it returns
     * Unit directly.
     */
    public final Object cancelNotification(Context context, int notificationId, String tag, Continuation continuation) {
        NotificationManagerCompat.from(context).cancel(tag, notificationId);
        return Unit.INSTANCE;
    }
}
