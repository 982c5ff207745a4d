package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.music.patches.lyrics.model.LyricsRetiming.RetimedEntry;
import app.landadex.extension.music.patches.lyrics.ui.LyricsActiveLines.Context;
import app.landadex.extension.music.patches.lyrics.ui.LyricsActiveLines.LineSecondary;
import app.landadex.extension.music.patches.lyrics.ui.LyricsActiveLines.SecondaryMap;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** Which lyric lines light up at a playback time, which one leads, and the pause after it. */
public class LyricsActiveLinesTest {

    /** A lead line 1,000-5,000 with a background line 2,000-2,500 under it, then a lead line 6,000-8,000. */
    private static final Context SONG = new Context(
            List.of(new RetimedEntry(1000L, 5000L, false), new RetimedEntry(2000L, 2500L, true),
                    new RetimedEntry(6000L, 8000L, false)),
            null,
            List.of(false, true, false),
            new SecondaryMap(new LineSecondary[] {
                    new LineSecondary(true, false, -1), new LineSecondary(true, true, 0),
                    new LineSecondary(true, false, -1)}));

    @Test
    public void backgroundLineOpensShortlyBeforeItAndLingersBrieflyAfter() {
        assertEquals(Set.of(0), LyricsActiveLines.computeActiveLines(1559L, SONG));
        assertEquals(Set.of(0, 1), LyricsActiveLines.computeActiveLines(1560L, SONG));
        assertEquals(Set.of(0, 1), LyricsActiveLines.computeActiveLines(2800L, SONG));
        assertEquals(Set.of(0), LyricsActiveLines.computeActiveLines(2801L, SONG));
        // Lines open 190 ms early.
        assertEquals(Set.of(2), LyricsActiveLines.computeActiveLines(5810L, SONG));
        assertEquals(Set.of(), LyricsActiveLines.computeActiveLines(5809L, SONG));
    }

    /** Two overlapping lead lines, a background line of the first running past both, then a lead line. */
    private static final Context OVERLAP = new Context(
            List.of(new RetimedEntry(1000L, 2000L, false), new RetimedEntry(1500L, 2500L, false),
                    new RetimedEntry(1600L, 3000L, true), new RetimedEntry(4000L, 5000L, false)),
            null,
            List.of(false, false, true, false),
            new SecondaryMap(new LineSecondary[] {
                    new LineSecondary(true, false, -1), new LineSecondary(true, false, -1),
                    new LineSecondary(true, true, 0), new LineSecondary(true, false, -1)}));

    @Test
    public void backgroundLinesLeadThroughTheirParent() {
        assertEquals(0, LyricsActiveLines.leadLineIndex(2, OVERLAP));
        assertEquals(0, LyricsActiveLines.leadLineIndex(1, SONG));
        assertEquals(0, LyricsActiveLines.computePrimaryActiveIndex(Set.of(0, 1), 2000L, SONG, 0));
        assertEquals(List.of(0, 2), LyricsActiveLines.leadLineIndices(List.of(2, 1, 0), SONG));
    }

    @Test
    public void pauseRunsFromTheEndOfTheLeadsGroupToTheNextLead() {
        assertEquals(1000L, LyricsActiveLines.currentPauseAfterLineMs(3000L, 0, SONG));
        // The background line under the lead ends last: the pause starts at its end.
        assertEquals(1000L, LyricsActiveLines.currentPauseAfterLineMs(1700L, 0, OVERLAP));
        assertEquals(Long.MIN_VALUE, LyricsActiveLines.currentPauseAfterLineMs(7000L, 2, SONG));
    }
}
