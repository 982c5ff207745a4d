/*
 * Finishes a suspended notification build when a video's artwork loads or fails. On success it
 * marks the video id active, sets a thumbnail of the bitmap as the large icon and resumes the
 * continuation with the built notification. An experiment flag decides which builder is used. On
 * error the continuation resumes with the captured builder's notification, without artwork, when
 * the flag is on, and with null otherwise.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import kotlinx.coroutines.CancellableContinuation;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Set;

public final class VideoArtworkCallback implements Callback9 {
    final OfflineNotificationManager offlineNotificationManager;
    final String videoId;
    final NotificationBuilder notificationBuilder;
    final CancellableContinuation callback;

    public VideoArtworkCallback(OfflineNotificationManager offlineNotificationManager, String videoId, NotificationBuilder notificationBuilder, CancellableContinuation callback) {
        this.offlineNotificationManager = offlineNotificationManager;
        this.videoId = videoId;
        this.notificationBuilder = notificationBuilder;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Uri uri = (Uri) obj;
        Bitmap bitmap = (Bitmap) obj2;
        // Both values are cast and null-checked through getClass, so a null Uri or Bitmap throws
        // before any state changes.
        uri.getClass();
        bitmap.getClass();
        Set set = offlineNotificationManager.activeNotificationIds;
        String str = videoId;
        set.add(str);
        // With the flag on, the builder captured at construction is used. Otherwise the manager
        // supplies the builder for this video id through getOrCreateBuilder.
        if (offlineNotificationManager.experimentFlags.getFlag(60, 45825124L, false)) {
            NotificationBuilder notificationBuilder = this.notificationBuilder;
            notificationBuilder.setLargeIcon(offlineNotificationManager.createThumbnail(bitmap));
            callback.resumeWith(notificationBuilder.build());
            return;
        }
        NotificationBuilder create = offlineNotificationManager.getOrCreateBuilder(str);
        create.setLargeIcon(offlineNotificationManager.createThumbnail(bitmap));
        callback.resumeWith(create.build());
    }

    @Override
    public final void onError(Object key, Exception error) {
        ((Uri) key).getClass();
        // This path never adds the video id to activeNotificationIds.
        if (offlineNotificationManager.experimentFlags.getFlag(60, 45825124L, false)) {
            callback.resumeWith(notificationBuilder.build());
        } else {
            callback.resumeWith(null);
        }
    }
}
