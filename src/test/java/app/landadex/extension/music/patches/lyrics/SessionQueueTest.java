/*
 * Checks SessionQueue.nextTrackOf against a media session registered with LockScreenLyrics, whose
 * controller is given a fake queue. The method takes the active media id and a one-element array,
 * and returns the cleaned track of the item after it, wrapping from the last item to the first. It
 * writes that item's media id into the array, even when a blank artist makes the track null.
 */
package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.ParceledListSlice;
import android.media.MediaDescription;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.session.LockScreenLyrics;
import app.landadex.extension.shared.Utils;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The next track read from the app's media session queue, for the lyrics read-ahead. */
@RunWith(RobolectricTestRunner.class)
public class SessionQueueTest {
    private MediaSession session;

    @Before
    public void setUp() {
        session = new MediaSession(Utils.getContext(), "test");
        // Each test gets a fresh session, released in tearDown, so no queue carries over.
        LockScreenLyrics.onMediaSessionCreated(session);
    }

    @After
    public void tearDown() {
        session.release();
    }

    // Robolectric's session binder keeps no queue: the controller's binder is swapped for one that
    // returns the given queue, as the session service would.
    private void publishQueue(List<MediaSession.QueueItem> queue) {
        MediaController controller = session.getController();
        ISessionController binder = (ISessionController) Proxy.newProxyInstance(
                ISessionController.class.getClassLoader(), new Class<?>[] {ISessionController.class},
                (proxy, method, args) -> method.getName().equals("getQueue") ? new ParceledListSlice<>(queue) : null);
        ReflectionHelpers.setField(controller, "mSessionBinder", binder);
    }

    private static MediaSession.QueueItem item(String id, String title, String artist, long queueId) {
        return new MediaSession.QueueItem(new MediaDescription.Builder()
                .setMediaId(id).setTitle(title).setSubtitle(artist).build(), queueId);
    }

    @Test
    public void theItemAfterTheActiveOneIsNextAndTheLastWrapsToTheFirst() {
        publishQueue(Arrays.asList(item("a", "First", "Band", 1), item("b", "Second", "Band", 2)));
        String[] id = new String[1];

        assertEquals(new TrackInfo("Second", "Band", "", 0), SessionQueue.nextTrackOf("a", id));
        assertEquals("b", id[0]);
        // From the last item, b, the next one wraps to the first, a.
        assertEquals(new TrackInfo("First", "Band", "", 0), SessionQueue.nextTrackOf("b", id));
        assertEquals("a", id[0]);
    }

    @Test
    public void anUnknownActiveItemGivesTheFirstAndTitlesAreCleaned() {
        publishQueue(Arrays.asList(item("a", "Band - Song (Official Video)", "Band - Topic", 1)));
        String[] id = new String[1];

        // x matches no media id, so the first item is taken; its title and artist are cleaned as
        // in QueueTracksTest.
        assertEquals(new TrackInfo("Song", "Band", "", 0), SessionQueue.nextTrackOf("x", id));
        assertEquals("a", id[0]);
    }

    @Test
    public void aBlankArtistOrNoQueueGivesNoTrack() {
        String[] id = new String[1];
        // No queue has been published yet, so there is nothing to read.
        assertNull(SessionQueue.nextTrackOf("a", id));

        publishQueue(Arrays.asList(item("a", "Song", " ", 1)));
        assertNull(SessionQueue.nextTrackOf("x", id));
        // The first item was still chosen and its id written, even though its blank artist gives
        // no track.
        assertEquals("a", id[0]);
    }
}
