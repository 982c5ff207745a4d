/*
 * Shows the current lyric line in the media notification by rewriting the title, and optionally
 * the text, of each active notification tied to a given media session. Each matching notification
 * is reposted under its own tag and id, and the class keeps no state between calls.
 */
package app.landadex.extension.music.patches.lyrics.session;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.session.MediaSession;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

/**
 * Updates the active notification of a media session to show the current lyric
 * line as the title.
 *
 * @noinspection SameParameterValue
 */
final class LyricsNotificationRefresh {

    private LyricsNotificationRefresh() {
    }

    /**
     * Replaces the title, and the text if one is given, of every active notification
     * belonging to the given media session whose content differs.
     */
    @SuppressLint("NotificationPermission")
    public static void refresh(MediaSession session, String title, String text) {
        // A null title means there is nothing to show, so no notification is touched.
        if (title == null) return;

        try {
            NotificationManager notificationManager = (NotificationManager)
                    Utils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

            for (StatusBarNotification statusBarNotification :
                    notificationManager.getActiveNotifications()) {
                Notification original = statusBarNotification.getNotification();

                MediaSession.Token sessionToken = (MediaSession.Token)
                        original.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION);
                // A notification without a session token extra yields null and never matches, so
                // only this session's notifications are changed.
                if (!session.getSessionToken().equals(sessionToken)) continue;

                // Skips notifications that already show this title and, when text is given, this
                // text, so unchanged lyrics cause no repost.
                if (TextUtils.equals(title, original.extras.getCharSequence(Notification.EXTRA_TITLE))
                        && (text == null
                        || TextUtils.equals(text, original.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    continue;
                }

                // Edits are made on a clone rather than on the instance read from the active list.
                Notification updated = original.clone();
                updated.extras.putCharSequence(Notification.EXTRA_TITLE, title);

                if (text != null) {
                    updated.extras.putCharSequence(Notification.EXTRA_TEXT, text);
                }

                // Keeps each lyric update from sounding or vibrating again.
                updated.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
                // Reusing the original tag and id replaces the existing notification instead of
                // adding one.
                notificationManager.notify(
                        statusBarNotification.getTag(),
                        statusBarNotification.getId(),
                        updated);
            }
        } catch (Exception ex) {
            // Any failure is logged and swallowed, so the caller never sees it.
            Logger.printException(() -> "refresh failure", ex);
        }
    }
}
