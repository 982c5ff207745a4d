package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.shared.settings.Setting;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QuickLRC transcription: its setting and key, the early outcomes, and the LRC body it answers with. */
@RunWith(RobolectricTestRunner.class)
public class QuickLRCClientTest {

    private static void settings(boolean enabled, String key) {
        Setting.preferences.preferences.edit()
                .putBoolean("landadex_music_lyrics_quicklrc_enabled", enabled)
                .putString("landadex_music_lyrics_transcribe_key", key).commit();
    }

    @After
    public void clearSettings() {
        Setting.preferences.preferences.edit().remove("landadex_music_lyrics_quicklrc_enabled")
                .remove("landadex_music_lyrics_transcribe_key").commit();
    }

    /** What the callback was told, in order. */
    private final List<Object> outcomes = new ArrayList<>();

    private final QuickLRCClient.Callback callback = (lyrics, failure) -> {
        outcomes.add(lyrics);
        outcomes.add(failure);
    };

    // The response body as the client turns it into lyrics.
    private static Lyrics parse(String body) throws Exception {
        Method toLyrics = QuickLRCClient.class.getDeclaredMethod("toLyrics", String.class);
        toLyrics.setAccessible(true);
        return (Lyrics) toLyrics.invoke(null, body);
    }

    @Test
    public void configuredOnlyWithTheSettingOnAndAKey() {
        settings(true, " key ");
        assertTrue(QuickLRCClient.isConfigured());

        settings(false, "key");
        assertFalse(QuickLRCClient.isConfigured());
        settings(true, "   ");
        assertFalse(QuickLRCClient.isConfigured());
    }

    @Test
    public void noKeyNoVideoOrADroppedRequestEndWithoutARequest() {
        settings(true, " ");
        QuickLRCClient.transcribe("video", null, () -> true, callback);
        settings(true, "key");
        QuickLRCClient.transcribe("  ", null, () -> true, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(null, QuickLRCClient.Failure.NO_KEY,
                null, QuickLRCClient.Failure.UNSUPPORTED_SOURCE), outcomes);

        // A request that should no longer run is dropped on the worker with no reason given.
        outcomes.clear();
        QuickLRCClient.transcribe("video", "text", () -> false, callback);
        while (QuickLRCClient.isRunning()) {
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(null, null), outcomes);

        // A blank key is rejected at once, on the caller's thread.
        List<QuickLRCClient.KeyCheck> checks = new ArrayList<>();
        QuickLRCClient.checkKey(" ", checks::add);
        assertEquals(Arrays.asList(QuickLRCClient.KeyCheck.REJECTED), checks);
    }

    @Test
    public void lrcBodyBecomesSyncedLyricsWithCjkGapsClosed() throws Exception {
        Lyrics lyrics = parse("[00:01.00]<00:01.00>\u65E5 <00:01.50> \u672C <00:02.00>\n"
                + "[00:03.00]Hello  world\n");

        assertEquals("QuickLRC", lyrics.providerName());
        assertTrue(lyrics.synced());
        // A space before a closing tag with no CJK after it stays, as do spaces between Latin words.
        assertEquals("[00:01.00]<00:01.00>\u65E5<00:01.50>\u672C <00:02.00>\n[00:03.00]Hello  world\n",
                lyrics.rawFormat());
        assertEquals(2, lyrics.lines().size());
        assertEquals(3000L, lyrics.lines().get(1).startTimeMs());

        assertNull(parse("no timestamps here"));
    }
}
