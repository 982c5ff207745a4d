/*
 * Checks the early exits of LyricsSearchDialog.show while LyricsManager has a current track. When
 * none of the enabled lyric sources can be searched, it reports through Callbacks.toastError; when
 * sources can be searched but there is no context, it returns without any callback. The enabled
 * sources come from a comma-separated shared preference that the test sets and the after hook
 * removes.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;

import android.media.MediaMetadata;
import app.landadex.extension.music.patches.lyrics.LyricsManager;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.Setting;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening the lyrics search sheet: the checks that run before any sheet is built. */
@RunWith(RobolectricTestRunner.class)
public class LyricsSearchDialogTest {

    @After
    public void clearSource() {
        // Removing the key brings back the default sources for the next test.
        Setting.preferences.preferences.edit().remove("landadex_music_lyrics_source").commit();
    }

    @Test
    public void withoutSearchableProvidersTheUserIsToldEvenWithoutAContext() {
        // A track is playing (lyrics off, so nothing is fetched).
        LyricsManager manager = LyricsManager.getInstance();
        manager.onMetadataChanged(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_MEDIA_ID, "search-dialog-test")
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Band")
                .build());
        List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for every callback method, recording each method's name with
        // its arguments and returning null.
        LyricsSearchDialog.Callbacks callbacks = (LyricsSearchDialog.Callbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {LyricsSearchDialog.Callbacks.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
                    return null;
                });

        // Only the captions sources are enabled: neither can be searched.
        Setting.preferences.preferences.edit().putString("landadex_music_lyrics_source", "YTMusic,Captions").commit();
        // The no-providers toast comes even with a null context, so that check runs before a
        // context is needed.
        LyricsSearchDialog.show(null, manager, callbacks);
        assertEquals(Arrays.asList("toastError[" + StringRef.str("landadex_music_lyrics_search_no_providers") + "]"), calls);

        // With the default providers and no context, nothing happens.
        calls.clear();
        Setting.preferences.preferences.edit().remove("landadex_music_lyrics_source").commit();
        // With searchable providers, the missing context stops show before any callback.
        LyricsSearchDialog.show(null, manager, callbacks);
        assertEquals(Arrays.asList(), calls);
    }
}
