/*
 * Checks QueueTracks.trackOf, which turns a queue item's title and artist into a TrackInfo with no
 * album or duration, or null when either one is missing or blank.
 */
package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import org.junit.Test;

/** A queued item's title and artist turned into the track whose lyrics are looked up. */
public class QueueTracksTest {

    @Test
    public void titleAndArtistAreCleanedIntoTheirOwnFields() {
        // The artist prefix, the video tag and the featured guest are cut from the title, and the
        // Topic suffix is cut from the artist.
        TrackInfo track = QueueTracks.trackOf("Band - Song (Official Video) feat. Guest", "Band - Topic");

        assertEquals("Song", track.title());
        assertEquals("Band", track.artist());
        assertEquals("", track.album());
        assertEquals(0, track.durationSeconds());
    }

    @Test
    public void blankTitleOrArtistGivesNoTrack() {
        assertNull(QueueTracks.trackOf(" ", "Band"));
        assertNull(QueueTracks.trackOf("Song", null));
        assertNull(QueueTracks.trackOf(null, "Band"));
        assertNull(QueueTracks.trackOf("Song", "\t"));
    }
}
