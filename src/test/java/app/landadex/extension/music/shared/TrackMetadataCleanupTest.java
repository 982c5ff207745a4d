/*
 * Checks the text clean-up of track titles, artists and albums as plain JUnit tests of static
 * methods, with no Android runtime. Title tags in round, square or full-width brackets are removed
 * together with the space before them, while bracketed text that only looks like a tag stays.
 * Artist names lose only a trailing Topic suffix, and albums lose remaster tags but keep a live
 * tag.
 */
package app.landadex.extension.music.shared;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The clean-up of track titles, artists and albums: which tags go and which text stays. */
public class TrackMetadataCleanupTest {

    @Test
    public void titleTagsGoWithTheSpaceBeforeThem() {
        assertEquals("Song", TrackMetadataCleanup.removeTitleClutter("Song (Official Video)"));
        assertEquals("Song", TrackMetadataCleanup.removeTitleClutter("Song [official music video]"));
        assertEquals("Song", TrackMetadataCleanup.removeTitleClutter("Song (2011 Remaster)"));
        assertEquals("Song", TrackMetadataCleanup.removeTitleClutter("Song (Live at Wembley)"));
        // Two tags in a row are both removed.
        assertEquals("Song", TrackMetadataCleanup.removeTitleClutter("Song (Lyric Video) (HD)"));
    }

    @Test
    public void fullWidthAndMixedBracketsPair() {
        assertEquals("Song", TrackMetadataCleanup.removeTitleClutter("Song（Official Audio）"));
        // Brackets pair across kinds: an opening round bracket can close on a square one.
        assertEquals("Song", TrackMetadataCleanup.removeTitleClutter("Song (Mono]"));
    }

    @Test
    public void titleTextThatIsNoTagStays() {
        // A tag word outside brackets, here Video, is left alone.
        assertEquals("Video Killed the Radio Star",
                TrackMetadataCleanup.removeTitleClutter("Video Killed the Radio Star"));
        assertEquals("Song (feat. Someone)", TrackMetadataCleanup.removeTitleClutter("Song (feat. Someone)"));
        // Live followed by Forever is kept, while Live at Wembley above is removed.
        assertEquals("Song (Live Forever)", TrackMetadataCleanup.removeTitleClutter("Song (Live Forever)"));
    }

    @Test
    public void aLiveTagEndsAtItsOwnBracket() {
        // The live tag ends at its own closing bracket, so the following feat part is kept instead
        // of being swallowed.
        assertEquals("Song (feat. Someone)",
                TrackMetadataCleanup.removeTitleClutter("Song (Live at Wembley) (feat. Someone)"));
    }

    @Test
    public void onlyATrailingTopicSuffixLeavesTheArtist() {
        assertEquals("Artist", TrackMetadataCleanup.removeArtistClutter("Artist - Topic"));
        // The suffix match ignores case and does not need a space after the dash.
        assertEquals("Artist", TrackMetadataCleanup.removeArtistClutter("Artist -TOPIC"));
        // Topic at the start, or Topics with an extra letter at the end, does not match.
        assertEquals("Topic - Artist", TrackMetadataCleanup.removeArtistClutter("Topic - Artist"));
        assertEquals("Artist - Topics", TrackMetadataCleanup.removeArtistClutter("Artist - Topics"));
    }

    @Test
    public void albumsDropRemasterTagsOnly() {
        assertEquals("Album", TrackMetadataCleanup.removeAlbumClutter("Album (Remastered 2011)"));
        // Live is removed from titles but kept in album names.
        assertEquals("Album (Live)", TrackMetadataCleanup.removeAlbumClutter("Album (Live)"));
    }

    @Test
    public void whitespaceRunsCollapseAndTheEndsAreTrimmed() {
        // A space, a tab and a newline together collapse to one space, and both ends are trimmed.
        assertEquals("a b", TrackMetadataCleanup.normalizeWhitespace(" a \t\n b "));
    }
}
