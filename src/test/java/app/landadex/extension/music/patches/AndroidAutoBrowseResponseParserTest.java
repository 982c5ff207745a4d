/*
 * Builds protobuf wire bytes by hand and feeds them to AndroidAutoBrowseResponseParser. Small
 * builders nest payloads in length-delimited fields along paths of field numbers and compose them
 * into shelves, entries, menus and commands. The tests cover which home-page entries are kept and
 * how their title, artwork and commands are read, how library items are found under two response
 * layouts, the error for a response with no section list, and speed-dial items. The search
 * parser's test reuses msg, field, text, watch and browse.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.landadex.extension.music.patches.AndroidAutoBrowseResponseParser.BrowseItem;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Browse responses of the app's home and library pages, read into the items Android Auto shows. */
public class AndroidAutoBrowseResponseParserTest {
    // A message made of the given fields.
    static byte[] msg(byte[]... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A message is just a run of fields, so the parts are concatenated with no added framing.
        for (byte[] field : fields) out.writeBytes(field);
        return out.toByteArray();
    }

    // A length-delimited field, nested along the path of field numbers.
    static byte[] field(byte[] payload, int... path) {
        byte[] result = payload;
        // Wraps from the last number back to the first, so path (9, 49399797) gives field 9
        // holding field 49399797 holding the payload; an empty path returns the payload unchanged.
        for (int i = path.length - 1; i >= 0; i--) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                CodedOutputStream stream = CodedOutputStream.newInstance(out);
                // Writes the tag with wire type 2, then the length as a varint, then the bytes.
                stream.writeByteArray(path[i], result);
                // CodedOutputStream buffers its output, so without the flush out could still be
                // empty here.
                stream.flush();
                result = out.toByteArray();
            } catch (java.io.IOException ex) {
                // The checked exception is rethrown unchecked so these helpers need no throws
                // clause.
                throw new IllegalStateException(ex);
            }
        }
        return result;
    }

    static byte[] text(String text, int... path) {
        return field(text.getBytes(StandardCharsets.UTF_8), path);
    }

    // Commands: play a video, or open a page.
    static byte[] watch(String videoId) {
        // A play command is field 48687757 with the video id as its field 1; an open command is
        // field 48687626 with the page id as its field 2.
        return text(videoId, 48687757, 1);
    }

    static byte[] browse(String browseId) {
        return text(browseId, 48687626, 2);
    }

    // A music shelf entry: title and subtitle as text runs, artwork thumbnails, tap command, menu.
    private static byte[] shelfItem(String title, byte[] tap, byte[] menu, String... thumbnails) {
        List<byte[]> thumbs = new ArrayList<>();
        // Each URL becomes field 1 holding field 1; the order is kept, and the test expects the
        // last URL to win.
        for (String url : thumbnails) thumbs.add(text(url, 1, 1));
        // Title goes under 3, 1, 1 and the fixed subtitle under 4, 1, 1, thumbnails under 1,
        // 164480666, 1, the tap command under 5 and the menu under 9, 66439850; an empty menu
        // still leaves a zero-length 66439850 field.
        return field(msg(
                text(title, 3, 1, 1),
                text("Artist", 4, 1, 1),
                field(msg(thumbs.toArray(new byte[0][])), 1, 164480666, 1),
                field(tap, 5),
                field(menu, 9, 66439850)), 161429595);
    }

    // A menu whose first item plays the playlist.
    private static byte[] playMenu(String playlistId) {
        // The menu's first item wraps the play command along 1, 66441108, 3; that command is field
        // 52666186 holding the playlist id at 1, which the album assertion matches.
        return text(playlistId, 1, 66441108, 3, 52666186, 1);
    }

    // A section list of one music shelf, at the given place of a response.
    private static byte[] musicShelf(byte[]... items) {
        List<byte[]> contents = new ArrayList<>();
        // Each entry goes under field 2 of the shelf, and the shelf under 1, 91303872.
        for (byte[] item : items) contents.add(field(item, 2));
        return field(msg(contents.toArray(new byte[0][])), 1, 91303872);
    }

    @Test
    public void theHomePageKeepsWhatPlaysOrOpensAPlayablePage() {
        // The section list sits under 9, 49399797, beside the continuation token under 2,
        // 52047593, 1.
        byte[] response = msg(field(msg(
                musicShelf(
                        shelfItem("Song", watch("song1"), new byte[0],
                                "http://old.example/s.jpg", "https://i.example/s1.jpg", "https://i.example/s2.jpg"),
                        shelfItem("Album", browse("MPREalbum"), playMenu("OLAKalbum")),
                        // An album page that nothing plays, a page of another kind, an untitled song.
                        shelfItem("Album without songs", browse("MPREempty"), new byte[0]),
                        shelfItem("Moods", browse("FEmusic_moods"), playMenu("RDmood")),
                        shelfItem("", watch("song2"), new byte[0])),
                text("token", 2, 52047593, 1)), 9, 49399797));

        AndroidAutoBrowseResponseParser.HomePage page = AndroidAutoBrowseResponseParser.homePage(response);

        // Five entries go in and two come out, in their original order.
        assertEquals(2, page.items().size());
        BrowseItem song = page.items().get(0);
        assertEquals("Song", song.title());
        assertEquals("Artist", song.subtitle());
        // The last thumbnail is kept, not the first.
        assertEquals("https://i.example/s2.jpg", song.artworkUrl());
        assertEquals(true, song.tapStartsPlayback());
        // When the tap plays a video, the play command is the tap command itself.
        assertArrayEquals(watch("song1"), song.playCommandBytes());
        BrowseItem album = page.items().get(1);
        assertEquals("Album", album.title());
        assertEquals(false, album.tapStartsPlayback());
        // An album's tap opens its page, while its play command comes from the menu, unwrapped
        // down to the 52666186 field.
        assertArrayEquals(browse("MPREalbum"), album.tapCommandBytes());
        assertArrayEquals(text("OLAKalbum", 52666186, 1), album.playCommandBytes());
        assertEquals("token", page.continuation());
    }

    @Test
    public void theLibraryKeepsEveryPageAndIsFoundInTabsAndContinuations() {
        byte[] sectionList = musicShelf(shelfItem("Moods", browse("FEmusic_moods"), new byte[0]));
        // One section list in two layouts: inside a tab along 9, 58173949, 1, 58174010, 4,
        // 49399797, or as a continuation under 10, 49399797; both must give the same item.
        byte[] tabbed = field(sectionList, 9, 58173949, 1, 58174010, 4, 49399797);
        byte[] continuation = field(sectionList, 10, 49399797);

        for (byte[] response : new byte[][] {tabbed, continuation}) {
            List<BrowseItem> items = AndroidAutoBrowseResponseParser.libraryItems(response);
            // Unlike the home page, the library keeps a page of another kind such as
            // FEmusic_moods.
            assertEquals(1, items.size());
            assertEquals("Moods", items.get(0).title());
        }
    }

    @Test
    public void aResponseWithoutASectionListIsRefused() {
        // Field 11 alone holds no section list, so the parser throws instead of returning an empty
        // list.
        assertThrows(IllegalArgumentException.class,
                () -> AndroidAutoBrowseResponseParser.libraryItems(text("other", 11)));
    }

    @Test
    public void speedDialItemsCarryTheirShelfTitleAndPage() {
        // A speed-dial block under 487343630, 5: a header (field 2) with its title at 1 and its
        // page id under 5, 169495254, 48687626, 2, then one item (field 1) with its title at 1 and
        // a play command under 9, 169495254.
        byte[] speedDial = field(msg(
                field(msg(text("Quick picks", 1), text("FEmusic_quick", 5, 169495254, 48687626, 2)), 2),
                field(msg(text("Mix", 1), field(watch("mix1"), 9, 169495254)), 1)),
                487343630, 5);
        byte[] itemSection = field(field(speedDial, 153515154, 172660663, 1, 168777401, 5), 1, 50195462, 1);
        byte[] response = field(itemSection, 9, 49399797);

        List<BrowseItem> items = AndroidAutoBrowseResponseParser.libraryItems(response);

        // Only the item becomes a BrowseItem; the header gives it its shelf title and page id.
        assertEquals(1, items.size());
        assertEquals("Mix", items.get(0).title());
        assertEquals("Quick picks", items.get(0).shelfTitle());
        assertEquals("FEmusic_quick", items.get(0).shelfBrowseId());
    }
}
