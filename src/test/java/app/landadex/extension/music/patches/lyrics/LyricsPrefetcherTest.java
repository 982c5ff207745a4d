/*
 * Runs LyricsPrefetcher end to end under Robolectric: a media session is handed to
 * LockScreenLyrics, its controller is given a fake queue, and a LocalHosts server answers lrc.red
 * locally. Each test asks for the successor of one queued item and waits on the prefetcher's
 * executor. It then inspects LyricsCache and the paths the server saw. The session, the server and
 * the lyrics preference keys are set up before and torn down after every test, so nothing carries
 * over.
 */
package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ParceledListSlice;
import android.media.MediaDescription;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.session.LockScreenLyrics;
import app.landadex.extension.music.patches.lyrics.storage.LyricsCache;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.requests.LocalHosts;
import app.landadex.extension.shared.settings.Setting;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/** The read-ahead of the next queued track's lyrics into the cache, with lrc.red served on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class LyricsPrefetcherTest {
    private MediaSession session;
    private LocalHosts server;

    @Before
    public void setUp() throws Exception {
        session = new MediaSession(Utils.getContext(), "test");
        LockScreenLyrics.onMediaSessionCreated(session);
        // The device is online: its active network reaches the internet.
        ConnectivityManager connectivity = Utils.getContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Capabilities are set on whichever network Robolectric reports as active, so a
        // connectivity check on that network sees internet access.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        setLyricsEnabled(true);
        // LrcRed is the only source, so every expected request goes to the local lrc.red server;
        // word sync is switched off for the lookup.
        Setting.preferences.preferences.edit().putString("landadex_music_lyrics_source", "LrcRed,")
                .putBoolean("landadex_music_lyrics_word_sync", false).commit();
        // There are two answers. A /match.json search returns one hit for Second by Band, and any
        // other path returns a TTML body whose single paragraph, 1 s to 3 s, becomes the cached
        // line checked later.
        server = new LocalHosts(request -> request.pathAndQuery().startsWith("/match.json")
                ? new LocalHosts.Response(200, "{\"hits\":[{\"isrc\":\"QZ0000000001\",\"title\":\"Second\","
                        + "\"artist\":\"Band\",\"duration\":0}]}")
                : new LocalHosts.Response(200, "{\"source\":\"<tt><body><div>"
                        + "<p begin=\\\"00:01.000\\\" end=\\\"00:03.000\\\">Hello from the next song</p>"
                        + "</div></body></tt>\"}"), "lrc.red");
    }

    @After
    public void tearDown() {
        server.close();
        session.release();
        // These keys persist in shared preferences, so they are removed to keep one test's
        // settings out of the next.
        Setting.preferences.preferences.edit().remove("landadex_music_lyrics_enabled")
                .remove("landadex_music_lyrics_source").remove("landadex_music_lyrics_word_sync").commit();
    }

    private static void setLyricsEnabled(boolean on) {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_lyrics_enabled", on).commit();
    }

    // The session's queue as the session service would report it (Robolectric's binder keeps none).
    private void publishQueue(String... titles) {
        MediaSession.QueueItem[] items = new MediaSession.QueueItem[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // Media ids are "id-" plus the title, the form the tests pass to prefetchSuccessorOf;
            // every item has artist Band and a queue id equal to its index.
            items[i] = new MediaSession.QueueItem(new MediaDescription.Builder().setMediaId("id-" + titles[i])
                    .setTitle(titles[i]).setSubtitle("Band").build(), i);
        }
        List<MediaSession.QueueItem> queue = Arrays.asList(items);
        MediaController controller = session.getController();
        // The proxy answers getQueue with the list and every other call with null; swapping it
        // into the controller's private mSessionBinder routes queue reads through it.
        ISessionController binder = (ISessionController) Proxy.newProxyInstance(
                ISessionController.class.getClassLoader(), new Class<?>[] {ISessionController.class},
                (proxy, method, args) -> method.getName().equals("getQueue") ? new ParceledListSlice<>(queue) : null);
        ReflectionHelpers.setField(controller, "mSessionBinder", binder);
    }

    // The prefetcher's single worker runs jobs in order: a later empty job ends after the prefetch.
    private static void awaitPrefetch() throws Exception {
        Field field = LyricsPrefetcher.class.getDeclaredField("executor");
        field.setAccessible(true);
        ((ExecutorService) field.get(null)).submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    private static TrackInfo track(String title) {
        // The lookup key for a queued title: artist Band, no album and zero duration, matching
        // what the queue items carry.
        return new TrackInfo(title, "Band", "", 0);
    }

    @Test
    public void theNextTracksLyricsAreFetchedIntoTheCache() throws Exception {
        publishQueue("First", "Second");

        LyricsPrefetcher.prefetchSuccessorOf("id-First");
        awaitPrefetch();

        Lyrics cached = LyricsCache.get(track("Second"), "LrcRed", null);
        assertNotNull(cached);
        assertEquals("Hello from the next song", cached.lines().get(0).text());
        // The match request is the first the server saw, and it carries the next track's title and
        // artist.
        assertTrue(server.paths().get(0).startsWith("/match.json?track=Second&artist=Band"));
    }

    @Test
    public void withLyricsOffNothingIsFetched() throws Exception {
        // This turns off the setting that setUp turned on; no request may then reach the server
        // and nothing may be cached.
        setLyricsEnabled(false);
        publishQueue("Third", "Fourth");

        LyricsPrefetcher.prefetchSuccessorOf("id-Third");
        awaitPrefetch();

        assertNull(LyricsCache.get(track("Fourth"), "LrcRed", null));
        assertEquals(List.of(), server.paths());
    }

    @Test
    public void aNextTrackCachedForEveryProviderOrTheCurrentTrackItselfIsNotFetched() throws Exception {
        publishQueue("Fifth", "Sixth");
        // A NOT_FOUND entry for the only enabled provider counts as cached, so Sixth is skipped
        // without a request.
        LyricsCache.put(track("Sixth"), "LrcRed", Lyrics.NOT_FOUND, null);

        LyricsPrefetcher.prefetchSuccessorOf("id-Fifth");
        awaitPrefetch();
        // In a one-track queue the current track follows itself.
        publishQueue("Seventh");
        LyricsPrefetcher.prefetchSuccessorOf("id-Seventh");
        awaitPrefetch();

        assertEquals(List.of(), server.paths());
        // Neither case made a request, and Seventh stays uncached because it was never fetched.
        assertNull(LyricsCache.get(track("Seventh"), "LrcRed", null));
    }
}
