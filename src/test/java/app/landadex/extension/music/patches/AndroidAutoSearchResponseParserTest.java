/*
 * Feeds hand-built wire bytes, made with the browse parser test's builders plus a varint writer,
 * to AndroidAutoSearchResponseParser. A response is field 4 holding either search contents, a tab
 * list under 60498879 or a no-results message. The tests check the category and order of each
 * result, which tab the boolean argument picks and the upload tab's params, the empty and failing
 * cases, and the play command built for a podcast page.
 */
package app.landadex.extension.music.patches;

import static app.landadex.extension.music.patches.AndroidAutoBrowseResponseParserTest.browse;
import static app.landadex.extension.music.patches.AndroidAutoBrowseResponseParserTest.field;
import static app.landadex.extension.music.patches.AndroidAutoBrowseResponseParserTest.msg;
import static app.landadex.extension.music.patches.AndroidAutoBrowseResponseParserTest.text;
import static app.landadex.extension.music.patches.AndroidAutoBrowseResponseParserTest.watch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.AndroidAutoSearchResponseParser.ResultCategory;
import app.landadex.extension.music.patches.AndroidAutoSearchResponseParser.SearchResult;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search responses read into results, each filed under the shelf Android Auto shows it in. */
@RunWith(RobolectricTestRunner.class)
public class AndroidAutoSearchResponseParserTest {
    /**
     * Writes the value as a uint64 at the last number of the path and wraps it along the rest, so
     * varint(2, 136656028, 136657325, 2) is field 2 = 2 inside 136657325 inside 136656028; the
     * path needs at least one number.
     */
    private static byte[] varint(long value, int... path) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CodedOutputStream stream = CodedOutputStream.newInstance(out);
            stream.writeUInt64(path[path.length - 1], value);
            stream.flush();
            int[] parents = java.util.Arrays.copyOf(path, path.length - 1);
            // With a single number there is nothing to wrap, so the bare varint field is returned.
            return parents.length == 0 ? out.toByteArray() : field(out.toByteArray(), parents);
        } catch (java.io.IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    // A shelf row: title as text runs and the command its tap runs.
    private static byte[] row(String title, byte[] endpoint) {
        // A row is the title under 3, 1, 1 and the command under 5, wrapped in 161429595 and then
        // in 2 as one shelf entry.
        return field(msg(text(title, 3, 1, 1), field(endpoint, 5)), 2, 161429595);
    }

    // Search contents: one section holding a shelf of the rows, then the given cards.
    private static byte[] contents(byte[][] rows, byte[]... cards) {
        List<byte[]> section = new ArrayList<>();
        // The rows, already wrapped as entries, make one shelf under 91303872 ahead of any cards.
        section.add(field(msg(rows), 91303872));
        // Each card goes under 50195462, 1 in the same section list, and the whole list under
        // 49399797, 1.
        for (byte[] card : cards) section.add(field(card, 50195462, 1));
        return field(msg(section.toArray(new byte[0][])), 49399797, 1);
    }

    private static byte[] tab(String tabId, byte[] tabContents) {
        // A tab is its id at 11, its contents at 4 and params made as params- plus the id under 1,
        // 48687709, 2, all wrapped in 1, 58174010.
        return field(msg(text(tabId, 11), field(tabContents, 4), text("params-" + tabId, 1, 48687709, 2)),
                1, 58174010);
    }

    private static List<ResultCategory> categories(List<SearchResult> results) {
        List<ResultCategory> categories = new ArrayList<>();
        // Keeps the results' order, so one list comparison checks both category and position.
        for (SearchResult result : results) categories.add(result.category());
        return categories;
    }

    @Test
    public void resultsAreFiledByWhatTheirTapOpens() {
        // A top-result card: title at 2 and a play command under 8, 169495254, nested along the
        // card path.
        byte[] topResult = field(msg(text("Top song", 2), field(watch("top1"), 8, 169495254)),
                153515154, 172660663, 1, 168777401, 5, 1223, 1, 5);
        byte[] response = field(contents(new byte[][] {
                row("Song", watch("song1")),
                row("Video", field(msg(text("video1", 1), varint(2, 136656028, 136657325, 2)), 48687757)),
                row("Album", browse("MPREalbum")),
                row("Artist", browse("UCartist")),
                row("Profile", field(msg(text("UCprofile", 2), varint(5, 6, 172183029, 1)), 48687626)),
                row("Playlist", browse("VLplaylist")),
                // Untitled, or neither playing nor opening a page: left out.
                row("", watch("song2")),
                row("Nothing", text("x", 1))}, topResult), 4);

        List<SearchResult> results = AndroidAutoSearchResponseParser.parseSearchResults(response, false);

        // The eight rows give six results, in row order, and the top-result card comes last.
        assertEquals(List.of(ResultCategory.SONGS, ResultCategory.VIDEOS, ResultCategory.ALBUMS,
                ResultCategory.ARTISTS, ResultCategory.OTHER, ResultCategory.PLAYLISTS,
                ResultCategory.TOP_RESULT), categories(results));
        assertEquals("Song", results.get(0).title());
        assertArrayEquals(watch("song1"), results.get(0).playCommandBytes());
        // The song keeps its play command as given; the album, at index 2, does not.
        assertTrue(results.get(0).preservePlaybackCommand());
        assertEquals(false, results.get(2).preservePlaybackCommand());
        assertEquals("Top song", results.get(6).title());
    }

    @Test
    public void tabbedResultsComeFromTheTabOfTheRequestedKind() {
        // Both tabs sit under 60498879 inside field 4; false picks the catalog tab and true the
        // upload tab.
        byte[] response = field(field(msg(
                tab("music_search_catalog", contents(new byte[][] {row("Catalog song", watch("c1"))})),
                tab("music_search_upload", contents(new byte[][] {row("Uploaded song", watch("u1"))}))),
                60498879), 4);

        assertEquals("Catalog song",
                AndroidAutoSearchResponseParser.parseSearchResults(response, false).get(0).title());
        assertEquals("Uploaded song",
                AndroidAutoSearchResponseParser.parseSearchResults(response, true).get(0).title());
        // Reads the params of the music_search_upload tab.
        assertEquals("params-music_search_upload", AndroidAutoSearchResponseParser.uploadedSearchParams(response));
    }

    @Test
    public void noResultsGiveAnEmptyListAndAnUnknownLayoutIsRefused() {
        byte[] catalogOnly = field(field(
                tab("music_search_catalog", contents(new byte[][] {row("Catalog song", watch("c1"))})),
                60498879), 4);
        // A no-results message under 4, 58508690, 1.
        byte[] message = text("No results", 4, 58508690, 1);

        // Asking for uploads when only the catalog tab exists gives an empty list, and the params
        // come back as an empty string.
        assertEquals(List.of(), AndroidAutoSearchResponseParser.parseSearchResults(catalogOnly, true));
        assertEquals("", AndroidAutoSearchResponseParser.uploadedSearchParams(catalogOnly));
        assertEquals(List.of(), AndroidAutoSearchResponseParser.parseSearchResults(message, false));
        // Field 7 under 4 is none of the known layouts, so the parser throws.
        assertThrows(IllegalArgumentException.class,
                () -> AndroidAutoSearchResponseParser.parseSearchResults(text("other", 4, 7), false));
    }

    @Test
    public void aPodcastThatNothingPlaysGetsAPlaylistCommandFromItsPage() {
        byte[] response = field(contents(new byte[][] {row("Podcast", browse("MPSPshow"))}), 4);

        SearchResult podcast = AndroidAutoSearchResponseParser.parseSearchResults(response, false).get(0);

        assertEquals(ResultCategory.PODCASTS, podcast.category());
        // Browse id MPSPshow becomes a play command with playlist id show at field 2, its first
        // four characters dropped.
        assertArrayEquals(text("show", 48687757, 2), podcast.playCommandBytes());
        assertTrue(podcast.preservePlaybackCommand());
    }
}
