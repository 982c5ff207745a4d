/*
 * Checks StopwordsIsoStore, which reads one JSON file mapping language codes to word arrays into a
 * set per language. Each test writes that file directly through file(), so no download takes
 * place. The store is deleted before and after every test, so no file carries over from one test
 * to the next.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stopwords-iso store: the downloaded JSON file read into per-language sets. */
@RunWith(RobolectricTestRunner.class)
public class StopwordsIsoStoreTest {
    @Before
    @After
    public void clear() {
        StopwordsIsoStore.delete();
    }

    private static void write(String json) throws Exception {
        Files.write(StopwordsIsoStore.file().toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void anExistingFileIsReportedReadyOnTheCallersThread() throws Exception {
        // Five words in all, two English and three German, which is the count onReady reports.
        write("{\"en\":[\"the\",\"and\"],\"de\":[\"der\",\"und\",\"die\"]}");
        List<String> calls = new ArrayList<>();

        StopwordsIsoStore.ensure(new RomanizationDictionary.Listener() {
            @Override public void onDownload(String file, int percent) { calls.add("download " + percent); }
            @Override public void onBuilding(int percent) { calls.add("building"); }
            @Override public void onReady(int entries) { calls.add("ready " + entries); }
            @Override public void onFailed() { calls.add("failed"); }
        });

        // With the file already present, the listener sees a full download and then readiness
        // before ensure returns, and onBuilding is never called.
        assertEquals(Arrays.asList("download 100", "ready 5"), calls);
    }

    @Test
    public void wordsAreLowercasedTrimmedAndLookedUpByThePrimarySubtag() throws Exception {
        // " De " trims and lowercases to "de", the empty string is dropped and the second "de" is
        // a duplicate, which leaves de and que.
        write("{\"pt\":[\" De \",\"\",\"de\",\"QUE\"]}");

        // "PT-br" is cut to its primary subtag and lowercased to find "pt".
        assertEquals(2, StopwordsIsoStore.forLanguage("PT-br").size());
        assertTrue(StopwordsIsoStore.forLanguage("pt").contains("que"));
        assertTrue(StopwordsIsoStore.forLanguage("en").isEmpty());
        // A blank tag, like a language missing from the file, gives an empty set rather than null.
        assertTrue(StopwordsIsoStore.forLanguage(" ").isEmpty());
    }

    @Test
    public void aCorruptOrMissingFileIsNotReady() throws Exception {
        assertFalse(StopwordsIsoStore.isReady());

        // A string where an array is expected makes the whole file unreadable, not just that one
        // language.
        write("{\"en\":\"the\"}");
        assertFalse(StopwordsIsoStore.isReady());
        assertTrue(StopwordsIsoStore.languages().isEmpty());
    }
}
