package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.landadex.extension.shared.StringRef;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lyrics "About" row: its summary, with the stores' notices only where a store is installed. */
@RunWith(RobolectricTestRunner.class)
public class LyricsAboutPreferenceTest {
    @Test
    public void withNoStoreInstalledTheSummaryIsThePlainAboutText() {
        LyricsAboutPreference row = new LyricsAboutPreference(RuntimeEnvironment.getApplication(), null);

        assertEquals(StringRef.str("landadex_music_lyrics_about_summary"), row.getSummary().toString());
        assertFalse(row.isPersistent());
    }
}
