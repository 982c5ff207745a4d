/*
 * Checks name lookup in a two-record directory, and that withArtists returns a separate directory.
 */
package app.landadex.extension.music.patches.soundproof.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** Artists found by the name YouTube spells, with live statuses laid over the database. */
public class ArtistDirectoryTest {
    private final ArtistDirectory directory = new ArtistDirectory(List.of(
            new ArtistRecord("daft-punk", "Daft Punk", 9, 0, true),
            new ArtistRecord("synth-band", "Synth Band", 1, 1, false)));

    @Test
    public void anArtistIsFoundByItsChannelSpelling() {
        // Padding, doubled spaces, capitals and the " - Topic" suffix are all dropped before
        // matching daft-punk. A name that is only the suffix matches nothing.
        assertEquals("daft-punk", directory.findByName("  Daft   PUNK - Topic ").get().id());
        assertTrue(directory.findByName("- Topic").isEmpty());
    }

    @Test
    public void liveStatusesReplaceTheDatabaseEntryWithoutChangingTheDatabase() {
        // One record replaces synth-band by id and one is new, so the new directory holds 3 while
        // the original keeps 2 and its old vote count.
        ArtistDirectory live = directory.withArtists(List.of(
                new ArtistRecord("synth-band", "Synth Band", 1, 50, false),
                new ArtistRecord("new-artist", "New Artist", 0, 3, false)));

        assertEquals(50, live.findByName("Synth Band").get().aiVotes());
        assertEquals(1, directory.findByName("Synth Band").get().aiVotes());
        assertEquals(3, live.size());
        assertEquals(2, directory.size());
    }
}
