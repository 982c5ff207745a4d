package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Posts the offline notifications through the system notification manager and remembers each
 * posted tag and id pair, so that all of them can be cancelled at once. The set of posted pairs is
 * guarded by its own lock (ForegroundServiceNotifier removes from it under that lock).
 */
public final class NotificationPoster {
    public final Context context;
    public final NotificationManager notificationManager;
    public final Set<Pair<String, Integer>> postedNotifications;

    public NotificationPoster(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.postedNotifications = new HashSet<>();
    }

    public final void showNotification(String tag, int id, Notification notification) {
        synchronized (this.postedNotifications) {
            this.postedNotifications.add(new Pair<>(tag, id));
        }
        this.notificationManager.notify(tag, id, notification);
    }

    public final void cancelAllNotifications() {
        List<Pair<String, Integer>> posted;
        synchronized (this.postedNotifications) {
            posted = new ArrayList<>(this.postedNotifications);
            this.postedNotifications.clear();
        }
        for (Pair<String, Integer> pair : posted) {
            this.notificationManager.cancel(pair.first, pair.second);
        }
    }
}
