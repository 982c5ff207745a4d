/*
 * Callbacks for a foreground-notification handler covering transfer start, end, error and pause,
 * key removal, reset and release, plus access to the notification.
 */
package unnamed;

import android.app.Notification;

public interface ForegroundNotificationHandler {
    void handleStart(OfflineTransfer transfer);

    void handleEnd(OfflineTransfer transfer);

    void handleError(OfflineTransfer transfer);

    void removeKey(String namespace);

    void handlePause(OfflineTransfer transfer);

    void reset();

    Notification getNotification();

    void release();
}
