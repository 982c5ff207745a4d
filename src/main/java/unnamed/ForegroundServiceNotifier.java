/*
 * Keeps track of which posted notification, by tag and id, currently backs the foreground service,
 * and hands notifications to the poster. Every public method is synchronized, so changes to the
 * foreground state and the active set happen one at a time. Posting or cancelling the notification
 * that is foreground first drops foreground mode.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.text.TextUtils;
import android.util.Pair;

import java.util.HashSet;
import java.util.Set;
import com.google.common.flogger.GoogleLogger;

public final class ForegroundServiceNotifier {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/notification/ForegroundServiceNotifier");
    /**
     * Tag and id of the current foreground notification; these are meaningful only while
     * foregroundActive is true.
     */
    private String notificationTag;
    private int notificationId;
    private final ValueHolder7 binder;
    private final NotificationPoster context;
    public boolean foregroundActive;
    /**
     * Tag and id pairs promoted to foreground; pairs are compared on both elements.
     */
    private final Set<Pair<String, Integer>> activeNotifications;

    public ForegroundServiceNotifier(NotificationPoster context, ValueHolder7 binder) {
        this.context = context;
        this.binder = binder;
        this.foregroundActive = false;
        this.activeNotifications = new HashSet<>();
    }

    private final void stopForegroundInternal() {
        ((Transfer) this.binder.value).exitForeground();
        this.foregroundActive = false;
    }

    private final void clearIfMatches(String tag, int id) {
        // Foreground mode ends only when it is active and both id and tag match; TextUtils.equals
        // also matches two null tags.
        if (this.foregroundActive && this.notificationId == id && TextUtils.equals(tag, this.notificationTag)) {
            stopForegroundInternal();
        }
    }

    public final synchronized void cancelNotification(String tag, int id) {
        clearIfMatches(tag, id);
        Integer boxedId = id;
        this.activeNotifications.remove(new Pair<>(tag, boxedId));
        NotificationPoster context = this.context;
        Object lock = context.postedNotifications;
        // The poster's posted set is changed under its own lock, since it is shared outside this
        // object's monitor.
        synchronized (lock) {
            ((Set) lock).remove(new Pair<>(tag, boxedId));
        }
        ((NotificationManager) context.notificationManager).cancel(tag, id);
    }

    public final synchronized void cancelAll() {
        // Exits foreground even when not active, before clearing all tracking and notifications.
        stopForegroundInternal();
        this.activeNotifications.clear();
        this.context.cancelAllNotifications();
    }

    public final synchronized void postNotification(String tag, int id, Notification notification) {
        // Reposting the foreground notification under the same tag and id drops foreground mode,
        // and it then shows as a regular notification.
        clearIfMatches(tag, id);
        this.context.showNotification(tag, id, notification);
    }

    public final synchronized void startForeground(String tag, int id, Notification notification) {
        updateForegroundNotification(tag, id, notification);
    }

    public final synchronized void updateForegroundNotification(String tag, int id, Notification notification) {
        // State is recorded only when entering foreground succeeds.
        if (((Transfer) this.binder.value).enterForeground(notification)) {
            this.notificationId = id;
            this.notificationTag = tag;
            this.foregroundActive = true;
            this.activeNotifications.add(new Pair<>(tag, id));
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/offline/notification/ForegroundServiceNotifier", "updateForegroundNotification", 61, "ForegroundServiceNotifier.java")).log("[Offline] ForegroundServiceNotifier: Failed to start foreground notification due to null binder.");
            // On failure the notification is still shown as a regular one, and the foreground
            // fields keep their prior values.
            this.context.showNotification(tag, id, notification);
        }
    }
}
