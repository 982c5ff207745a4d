/*
 * Checks LyricsPresentation.miniLine, which picks the single line shown at a playback position in
 * a 60 s track. The fixture saves every setting the result depends on and clears the
 * main-line-only state, so each test starts from the same four lines.
 */
package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.settings.Settings;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one-line lyrics that the lock screen and the miniplayer show: line choice, chunks, gaps and the settings. */
@RunWith(RobolectricTestRunner.class)
public class LyricsPresentationTest {
    private Lyrics lyrics;

    private static LyricsLine line(long start, long end, String text) {
        return new LyricsLine(start, end, text, null, null, false, false, null);
    }

    private String at(long positionMs) {
        return LyricsPresentation.miniLine(lyrics, 60_000, positionMs, "Song", "Singer");
    }

    @Before
    public void lyricsAndSettings() {
        // The first two lines repeat the same text back to back, a gap runs from 5 s to 15 s, and
        // the third line is longer than the 30-character limit.
        lyrics = new Lyrics(List.of(
                line(1000, 3000, "Hello there"),
                line(3000, 5000, "Hello there"),
                line(15000, 18000, "This is a much longer line that will not fit in thirty"),
                line(18000, 20000, "bye.")), "LRCLIB", true, null, null, null, null, null, null, null);
        Settings.LYRICS_MINI_ENCAPSULATION.save("{lrc}: (x{n}):");
        Settings.LYRICS_MINI_INSTRUMENTAL.save("\u266A\n\u266A\u266A\n\u266A\u266A\u266A");
        Settings.LYRICS_MINI_CHAR_LIMIT.save(30);
        Settings.LYRICS_MINI_NEXT_OFFSET_MS.save(0);
        Settings.LYRICS_FORCE_CAPITALIZE.save(false);
        Settings.LYRICS_STRIP_TRAILING_PUNCTUATION.save(false);
        Settings.LYRICS_HAN_FORM.save(false);
        LyricsPresentation.setMainLineOnlyState(false, false, null, null);
    }

    @Test
    public void theSungLineIsShownAndARepeatIsCounted() {
        assertEquals("Hello there", at(1500));
        // At 3.5 s the second of two equal lines is playing, so the count shown is 2.
        assertEquals("Hello there (x2)", at(3500));
    }

    @Test
    public void aLongLineIsShownInChunksAsItIsSung() {
        // The 54-character line is split at a space into two pieces, each within 30 characters.
        // The first shows early in its 15–18 s span and the second later.
        assertEquals("This is a much longer line", at(15500));
        assertEquals("that will not fit in thirty", at(17500));
    }

    @Test
    public void aGapStepsThroughTheInstrumentalFramesAndTheLastLineStaysAfterTheEnd() {
        assertEquals("\u266A", at(5500));
        // 5.5 s is early in the gap and shows the first frame; 14 s, near its end, shows the last.
        assertEquals("\u266A\u266A\u266A", at(14000));
        assertEquals("bye.", at(25000));
    }

    @Test
    public void formattingSettingsApply() {
        Settings.LYRICS_FORCE_CAPITALIZE.save(true);
        Settings.LYRICS_STRIP_TRAILING_PUNCTUATION.save(true);

        // With both settings on, bye. loses its final full stop and gains a capital.
        assertEquals("Bye", at(18500));
    }

    @Test
    public void mainLineOnlyTranslationReplacesTheLine() {
        // Translations are indexed like the lyrics lines; the second entry, padded with spaces, is
        // shown trimmed in place of the second line.
        LyricsPresentation.setMainLineOnlyState(true, false, Arrays.asList("Hallo", " Hallo da ", null, null), null);

        assertEquals("Hallo da (x2)", at(3500));
        // A line without a translation falls back to its own text.
        assertEquals("bye.", at(18500));
    }
}
