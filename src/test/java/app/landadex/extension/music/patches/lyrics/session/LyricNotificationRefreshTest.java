/*
 * Checks LyricNotificationRefresh.refresh, which finds the posted notification whose
 * EXTRA_MEDIA_SESSION token matches a given media session and reposts it with the lyric line as
 * its title. Two sessions each post one notification, so a test can show that only the matching
 * one changes and that none is added. A null title leaves the notification as posted, while a null
 * text keeps the old text.
 */
package app.landadex.extension.music.patches.lyrics.session;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import app.landadex.extension.shared.Utils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player notification retitled with the current lyric line, found by its media session token. */
@RunWith(RobolectricTestRunner.class)
public class LyricNotificationRefreshTest {
    private final Context context = Utils.getContext();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);
    /**
     * session owns the notification under test, and other owns a second notification that the
     * tests expect to stay unchanged.
     */
    private MediaSession session;
    private MediaSession other;

    @Before
    public void setUp() {
        session = new MediaSession(context, "player");
        other = new MediaSession(context, "other");
    }

    @After
    public void tearDown() {
        session.release();
        other.release();
    }

    /**
     * The token placed in the extras is what ties a notification to its session.
     */
    private void post(int id, MediaSession owner, String title, String text) {
        Bundle extras = new Bundle();
        extras.putParcelable(Notification.EXTRA_MEDIA_SESSION, owner.getSessionToken());
        manager.notify(id, new Notification.Builder(context, "media")
                .setContentTitle(title).setContentText(text).addExtras(extras).build());
    }

    private Notification posted(int id) {
        // Scans the active notifications for this id and gives null when none is posted.
        for (android.service.notification.StatusBarNotification n : manager.getActiveNotifications()) {
            if (n.getId() == id) return n.getNotification();
        }
        return null;
    }

    @Test
    public void onlyTheSessionsNotificationIsRetitledWithoutAlertingAgain() {
        post(1, session, "Song", "Band");
        post(2, other, "Other", "Band");

        // The text passed matches the posted text, so only the title differs.
        LyricNotificationRefresh.refresh(session, "first line", "Band");

        Notification mine = posted(1);
        assertEquals("first line", mine.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The flag keeps the reposted notification from sounding or vibrating again.
        assertEquals(Notification.FLAG_ONLY_ALERT_ONCE, mine.flags & Notification.FLAG_ONLY_ALERT_ONCE);
        assertEquals("Other", posted(2).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Still two notifications: the first was replaced under its own id rather than posted
        // again.
        assertEquals(2, manager.getActiveNotifications().length);
    }

    @Test
    public void aNullTextKeepsTheTextAndANullTitleChangesNothing() {
        post(1, session, "Song", "Band");

        // With a null title, the posted title "Song" stays.
        LyricNotificationRefresh.refresh(session, null, "Else");
        assertEquals("Song", posted(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // A null text keeps "Band" while the title still changes.
        LyricNotificationRefresh.refresh(session, "line", null);
        assertEquals("line", posted(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Band", posted(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
