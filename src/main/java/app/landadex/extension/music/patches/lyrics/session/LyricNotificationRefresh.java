/*
 * Rewrites the title, and optionally the text, of the active notifications tied to one media
 * session so that they show the current lyric line. Each active notification's media session token
 * is compared with the given session's token, and non-matching ones are skipped. A matching
 * notification is reposted only when its text would actually change. The reposted notification is
 * a modified clone under the same tag and id. Any exception is logged instead of being thrown to
 * the caller.
 */
package app.landadex.extension.music.patches.lyrics.session;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.session.MediaSession;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

/**
 * Re-applies lyric text to the player notification whenever the lyrics line changes.
 *
 * <p>The notification is found through its {@code MediaSession} token, so only the
 * notification belonging to the given session is rewritten.
 */
final class LyricNotificationRefresh {

    private LyricNotificationRefresh() {
    }

    @SuppressLint("NotificationPermission")
    public static void refresh(MediaSession mediaSession,
                               @Nullable String title,
                               @Nullable String artist) {
        try {
            // A null title means there is nothing to write, so the method returns before it asks
            // for the notification service.
            if (title == null)
                return;

            var notificationManager = (NotificationManager)
                    Utils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            for (var statusBar : notificationManager.getActiveNotifications()) {
                var notification = statusBar.getNotification();
                // Notifications that carry no media session give a null token, which equals()
                // rejects, so they are skipped.
                var token = (MediaSession.Token) notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION);
                if (!mediaSession.getSessionToken().equals(token))
                    continue;

                // Skip if lyrics not changing.
                if (TextUtils.equals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE)) &&
                        (artist == null || TextUtils.equals(artist, notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    continue;
                }

                // Re-insert our lyrics into the notification.
                var notificationRefresh = notification.clone();
                notificationRefresh.extras.putCharSequence(Notification.EXTRA_TITLE, title);
                if (artist != null) {
                    notificationRefresh.extras.putCharSequence(Notification.EXTRA_TEXT, artist);
                }
                // This stops each lyric update from sounding or vibrating again while the
                // notification is already showing.
                notificationRefresh.flags |= Notification.FLAG_ONLY_ALERT_ONCE;

                // Reusing the original tag and id replaces the existing notification instead of
                // posting a second one.
                notificationManager.notify(statusBar.getTag(), statusBar.getId(), notificationRefresh);
            }
        } catch (Exception ex) {
            Logger.printException(() -> "refresh failure", ex);
        }
    }
}
