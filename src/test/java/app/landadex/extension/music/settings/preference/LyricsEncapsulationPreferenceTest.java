/*
 * Checks the template check in callChangeListener of the mini lyrics encapsulation preference. A
 * template containing "{lrc}" is passed to the registered listener, and the listener's answer is
 * returned. A template without it, or null, is refused with a toast, and the listener never sees
 * it. heard records every value that passed the check.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import app.landadex.extension.shared.StringRef;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The mini lyrics encapsulation field: a template without the lyric placeholder is refused before it is stored. */
@RunWith(RobolectricTestRunner.class)
public class LyricsEncapsulationPreferenceTest {
    /**
     * JUnit creates a new test object for each test, so this list starts empty every time.
     */
    private final List<Object> heard = new ArrayList<>();

    // The field with a change listener that records each value and accepts it when accept is set.
    private LyricsEncapsulationPreference field(boolean accept) {
        LyricsEncapsulationPreference field = new LyricsEncapsulationPreference(RuntimeEnvironment.getApplication());
        // ArrayList.add returns true, so the listener's answer is exactly accept.
        field.setOnPreferenceChangeListener((preference, value) -> heard.add(value) && accept);
        return field;
    }

    @Test
    public void aTemplateWithTheLyricPlaceholderGoesToTheListener() {
        // Extra text and other placeholders around "{lrc}" do not block the template.
        assertTrue(field(true).callChangeListener("[{lrc}] x{n}"));
        assertEquals(List.of("[{lrc}] x{n}"), heard);
    }

    @Test
    public void theListenerMayStillRefuseAValidTemplate() {
        assertFalse(field(false).callChangeListener("{lrc}"));
        assertEquals(List.of("{lrc}"), heard);
    }

    @Test
    public void aTemplateWithoutTheLyricIsRefusedWithAToast() {
        assertFalse(field(true).callChangeListener("{t} x{n}"));
        assertFalse(field(true).callChangeListener(null));
        // The toast is shown through the main looper, so the looper is idled before it is read;
        // both refused calls leave heard empty.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(heard.isEmpty());
        assertEquals(StringRef.str("landadex_music_lyrics_mini_encapsulation_invalid"), ShadowToast.getTextOfLatestToast());
    }
}
