/*
 * Tests PlaylistTagsProto.findMenuPlaylistId on hand-built menu bytes holding browse endpoints
 * with "VL"-prefixed browse ids, watch-playlist endpoints with bare ids, and bare text fields,
 * plus a set of ids already known. The cases show that candidates are scored and the highest wins,
 * that radio and album ids are refused, that bare text counts only for a known id, and that
 * cut-off bytes still give what was parsed before the cut.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.Set;
import org.junit.Test;

/** Finding the playlist that the playlist menu is for, in the menu's bytes. */
public class PlaylistTagsProtoTest {
    private static final int BROWSE_ENDPOINT = 48687626;
    private static final int WATCH_PLAYLIST_ENDPOINT = 52666186;

    /**
     * Arguments come in pairs of field number and value; a String is encoded with the platform
     * charset, and a byte array is written as it is, which nests messages.
     */
    private static byte[] fields(Object... numbersAndValues) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < numbersAndValues.length; i += 2) {
            Object value = numbersAndValues[i + 1];
            out.writeByteArray((Integer) numbersAndValues[i],
                    value instanceof String text ? text.getBytes() : (byte[]) value);
        }
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] browse(String browseId) throws Exception {
        return fields(BROWSE_ENDPOINT, fields(2, browseId));
    }

    private static byte[] watchPlaylist(String playlistId) throws Exception {
        return fields(WATCH_PLAYLIST_ENDPOINT, fields(1, playlistId));
    }

    @Test
    public void theBestScoredEndpointIdWins() throws Exception {
        // One browse endpoint scores 2; a browse plus a watch endpoint for the same id score 3.
        byte[] menu = fields(1, browse("VLPLother"), 2, browse("VLPLmenu"), 3, watchPlaylist("PLmenu"));

        // "PLmenu" scores 3 against 2 for "PLother", so it wins even though it comes last.
        assertEquals("PLmenu", PlaylistTagsProto.findMenuPlaylistId(menu, Set.of()));
        // A browse endpoint alone wins over a watch endpoint alone, so a watch endpoint on its own
        // scores below 2.
        assertEquals("PLbrowsed", PlaylistTagsProto.findMenuPlaylistId(
                fields(1, watchPlaylist("PLlistened"), 2, browse("VLPLbrowsed")), Set.of()));
    }

    @Test
    public void radiosAndAlbumsAreNoPlaylists() throws Exception {
        byte[] menu = fields(1, browse("VLRDradio"), 2, browse("VLOLAK5uyalbum"), 3, watchPlaylist("RDmix"));

        // No id in this menu is accepted, so there is no candidate and the result is null.
        assertNull(PlaylistTagsProto.findMenuPlaylistId(menu, Set.of()));
    }

    @Test
    public void aBareTextCountsOnlyWhenItIsAKnownId() throws Exception {
        byte[] menu = fields(4, "VLPLknown", 5, "PLunknown");

        // The text of field 4 loses its "VL" prefix and matches the known id; "PLunknown" is
        // skipped because it is not in the set.
        assertEquals("PLknown", PlaylistTagsProto.findMenuPlaylistId(menu, Set.of("PLknown")));
        assertNull(PlaylistTagsProto.findMenuPlaylistId(fields(5, "PLunknown"), Set.of("PLknown")));
    }

    @Test
    public void truncatedBytesKeepWhatWasReadBeforeThem() throws Exception {
        byte[] whole = fields(1, browse("VLPLfirst"), 2, browse("VLPLsecond"));
        // Dropping the last 3 bytes cuts into the second browse endpoint, while the first stays
        // whole and is still returned.
        byte[] cut = java.util.Arrays.copyOf(whole, whole.length - 3);

        assertEquals("PLfirst", PlaylistTagsProto.findMenuPlaylistId(cut, Set.of()));
    }
}
