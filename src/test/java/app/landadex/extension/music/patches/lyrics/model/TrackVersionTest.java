/*
 * Checks the static helpers of TrackVersion. matchesStructuredTitle compares a title and album
 * with a song name and an optional version. clean strips wrapping marks from a version string.
 * query builds a TrackInfo lookup from original names, falling back to the current track's names
 * where an original one is blank or null.
 */
package app.landadex.extension.music.patches.lyrics.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Matching a track's structured title and version, and the query built from the original names. */
public class TrackVersionTest {
    @Test
    public void aVersionMatchesTheTitleWithTheVersionInParentheses() {
        // The version's square brackets do not stop it from matching the parenthesized
        // "(Acoustic)" in the title.
        assertTrue(TrackVersion.matchesStructuredTitle("Song (Acoustic)", "Album", "Song", "[Acoustic]"));
        assertFalse(TrackVersion.matchesStructuredTitle("Song (Live)", "Album", "Song", "Acoustic"));
    }

    @Test
    public void withoutAVersionTitleAndAlbumMustBothBeTheSong() {
        // The comparison ignores case and surrounding spaces. A blank version counts as none, so
        // the title and album must both equal the song.
        assertTrue(TrackVersion.matchesStructuredTitle(" Song ", "SONG", "song", "  "));
        assertFalse(TrackVersion.matchesStructuredTitle("Song", "Album", "Song", ""));
        // An all-blank song never matches, even against an all-blank title and album.
        assertFalse(TrackVersion.matchesStructuredTitle("", "", " ", ""));
    }

    @Test
    public void cleanDropsWrappingMarksButKeepsAClosingMarkWhoseOpeningIsInside() {
        assertEquals("Acoustic", TrackVersion.clean(" (Acoustic) "));
        // The leading "- " goes, but "(2020)" stays because its opening mark is inside the string.
        assertEquals("Live (2020)", TrackVersion.clean("- Live (2020)"));
        // Nothing but marks and dots inside the parentheses leaves an empty result.
        assertEquals("", TrackVersion.clean("( ... )"));
    }

    @Test
    public void blankOriginalNamesFallBackToTheCurrentTrack() {
        TrackInfo current = new TrackInfo("Now", "Them", "Album", 200);

        // The blank original title " " falls back to "Now". Album and duration are always taken
        // from the current track.
        assertEquals(new TrackInfo("Now", "Orig", "Album", 200), TrackVersion.query(current, " ", "Orig"));
        // A null original artist falls back to "Them", just as a blank one does.
        assertEquals(new TrackInfo("First", "Them", "Album", 200), TrackVersion.query(current, "First", null));
    }
}
