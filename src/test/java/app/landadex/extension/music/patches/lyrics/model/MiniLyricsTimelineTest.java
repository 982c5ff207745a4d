package app.landadex.extension.music.patches.lyrics.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** The mini lyrics panel's timeline: which vocal or instrumental gap a playback position selects. */
public class MiniLyricsTimelineTest {

    private static LyricsLine line(long start, long end, String text, boolean bg) {
        return new LyricsLine(start, end, text, null, null, false, bg, null);
    }

    @Test
    public void anInstrumentalMarkerOpensAGapBetweenVocalsAndTheLastVocalStaysPrevious() {
        List<LyricsLine> lines = List.of(
                line(0, 2000, "first", false),
                line(2000, -1, "\u266A", false),
                line(8000, 10000, "second", false));
        MiniLyricsTimeline timeline = new MiniLyricsTimeline(lines, 12000);

        assertSame(lines.get(0), timeline.at(1000).vocal().line());

        MiniLyricsTimeline.Selection inGap = timeline.at(2500);
        assertNull(inGap.vocal());
        assertEquals(2000, inGap.gap().startMs());
        assertEquals(8000, inGap.gap().endMs());
        assertSame(lines.get(0), inGap.gap().previous().line());

        // After the last vocal, and past the duration (clamped), nothing is active.
        MiniLyricsTimeline.Selection after = timeline.at(50000);
        assertNull(after.vocal());
        assertNull(after.gap());
        assertSame(lines.get(2), after.previous().line());
    }

    @Test
    public void aLeadLineWithoutEndRunsToTheNextLeadLineAndWinsOverBackgroundVocals() {
        List<LyricsLine> lines = List.of(
                line(0, -1, "lead", false),
                line(1000, 3000, "(echo)", true),
                line(5000, -1, "next", false));
        MiniLyricsTimeline timeline = new MiniLyricsTimeline(lines, 9000);

        assertSame(lines.get(0), timeline.at(2000).vocal().line());
        // The background line's start does not end the lead line.
        assertSame(lines.get(0), timeline.at(4000).vocal().line());
        // The last line runs to the duration; a position at the duration is taken as just before it.
        assertSame(lines.get(2), timeline.at(9000).vocal().line());
        // Before any vocal nothing is selected.
        assertNull(new MiniLyricsTimeline(List.of(line(5000, 6000, "late", false)), 9000).at(1000).previous());
    }

    @Test
    public void onlyBlankOrNoteOnlyTextIsAnInstrumentalMarker() {
        assertTrue(MiniLyricsTimeline.isInstrumentalMarker("  "));
        assertTrue(MiniLyricsTimeline.isInstrumentalMarker("\u266A \uD83C\uDFB5\uFE0F"));
        assertFalse(MiniLyricsTimeline.isInstrumentalMarker("\u266A la"));
        assertFalse(MiniLyricsTimeline.isInstrumentalMarker("\uFE0F"));
    }
}
