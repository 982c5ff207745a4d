/*
 * Compares models built over the same default playlist entry, so only the album argument varies
 * and decides equality and hashing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** A playlist paired with its first track's album: an unknown album matches only an unknown album. */
public class MusicPlaylistModelTest {
    @Test
    public void playlistsWithTheSameFirstAlbumAreTheSame() {
        AlbumEntry playlist = new AlbumEntry(AlbumEntryProto.DEFAULT_INSTANCE);

        assertEquals(new MusicPlaylistModel(playlist, null), new MusicPlaylistModel(playlist, null));
        // Equal models with a null album must also hash alike, not just compare equal.
        assertEquals(new MusicPlaylistModel(playlist, null).hashCode(), new MusicPlaylistModel(playlist, null).hashCode());
        assertEquals(new MusicPlaylistModel(playlist, "album"), new MusicPlaylistModel(playlist, "album"));
        // A null album and a named one differ in both directions, so equals must cope with null on
        // either side.
        assertNotEquals(new MusicPlaylistModel(playlist, null), new MusicPlaylistModel(playlist, "album"));
        assertNotEquals(new MusicPlaylistModel(playlist, "album"), new MusicPlaylistModel(playlist, null));
        assertNotEquals(new MusicPlaylistModel(playlist, "album"), new MusicPlaylistModel(playlist, "other"));
    }
}
