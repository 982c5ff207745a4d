/*
 * Tests StoryWikipedia.fetch against Wikipedia editions that LocalHosts serves on the loopback
 * address for the named host, recording each request. fetch sends one search-generator query built
 * from the title, the artist and the word song, asks for the top page's plain-text extract and
 * returns it trimmed. The language picks the edition, and a bad status, a missing query, empty
 * pages, a blank extract or unparsable JSON each give null.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.landadex.extension.shared.requests.LocalHosts;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Story view's Wikipedia lookup, its editions served on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class StoryWikipediaTest {
    /**
     * The search text is title, artist, then "song", joined by +, and gsrlimit=1 keeps only the
     * top hit.
     */
    private static final String QUERY = "/w/api.php?action=query&generator=search&gsrsearch=Song+Band+song"
            + "&gsrlimit=1&prop=extracts&explaintext=1&redirects=1&format=json";

    @Test
    public void aRegionalLanguageAsksItsPrimaryEditionForTheTopPagesExtract() throws Exception {
        try (LocalHosts server = new LocalHosts(request -> new LocalHosts.Response(200,
                "{\"query\":{\"pages\":{\"4711\":{\"pageid\":4711,\"extract\":\"  A song by Band.\\n \"}}}}"),
                "pt.wikipedia.org")) {
            // The artist comes first in the arguments but second in the query, and pt_BR goes to
            // the pt edition with the region dropped.
            assertEquals("A song by Band.", StoryWikipedia.fetch("Band", "Song", "pt_BR"));

            assertEquals(List.of(QUERY), server.paths());
        }
    }

    @Test
    public void withoutALanguageTheEnglishEditionIsAskedAndAnyUnusableAnswerGivesNull() throws Exception {
        // Five unusable answers in turn: an error status despite a good body, no query object, no
        // pages, a blank extract, and text that is not JSON.
        Deque<LocalHosts.Response> answers = new ArrayDeque<>(Arrays.asList(
                new LocalHosts.Response(404, "{\"query\":{\"pages\":{\"1\":{\"extract\":\"Text\"}}}}"),
                new LocalHosts.Response(200, "{\"batchcomplete\":\"\"}"),
                new LocalHosts.Response(200, "{\"query\":{\"pages\":{}}}"),
                new LocalHosts.Response(200, "{\"query\":{\"pages\":{\"1\":{\"extract\":\" \"}}}}"),
                new LocalHosts.Response(200, "not json")));
        // Each request takes the next answer, so the five calls meet the five cases in order.
        try (LocalHosts server = new LocalHosts(request -> answers.poll(), "en.wikipedia.org")) {
            for (int i = 0; i < 5; i++) {
                // Null and empty languages alternate, and both reach the English edition.
                assertNull(StoryWikipedia.fetch("Band", "Song", i % 2 == 0 ? null : ""));
            }

            // Five calls made five requests, so a failed answer is not retried.
            assertEquals(5, server.requests.size());
            assertEquals(QUERY, server.paths().get(0));
        }
    }
}
