/*
 * Covers WordCloudLanguage.detect, which picks a language code for the word cloud. A script that
 * maps to one language decides at once, kana anywhere turns Han text Japanese, Latin text is
 * scored by whole-word hits against the stopword lists in StopwordsIsoStore, and with no decision
 * the default locale's language is returned. The store is a file on disk and the default locale is
 * JVM-wide, so both are reset around each test.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.music.patches.lyrics.romanizers.StopwordsIsoStore;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On-device language detection for the word cloud: script scan, stopword scoring, app-language fallback. */
@RunWith(RobolectricTestRunner.class)
public class WordCloudLanguageTest {
    /**
     * Kept so tearDown can restore the locale other tests run under.
     */
    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        // Removes any stopword file left by another test, so each starts with no store.
        StopwordsIsoStore.delete();
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
        StopwordsIsoStore.delete();
    }

    private static void writeStopwords(String json) throws Exception {
        File file = StopwordsIsoStore.file();
        // Writes the store's JSON, a map of language code to word list, straight to the file it is
        // read from.
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void anUnambiguousScriptDecides() {
        // A Hangul line decides even though another line is Latin.
        assertEquals("ko", WordCloudLanguage.detect(Arrays.asList("love you", "사랑해")));
        // Greek letters decide alone.
        assertEquals("el", WordCloudLanguage.detect(Collections.singletonList("αγάπη")));
    }

    @Test
    public void kanaAnywhereMakesHanJapaneseAndHanAloneIsChinese() {
        // The kana line makes the Han line count as Japanese.
        assertEquals("ja", WordCloudLanguage.detect(Arrays.asList("愛", "あいしてる")));
        assertEquals("zh", WordCloudLanguage.detect(Collections.singletonList("我爱你")));
    }

    @Test
    public void latinTextIsScoredAgainstTheStopwordLists() throws Exception {
        writeStopwords("{\"en\":[\"the\",\"and\"],\"de\":[\"der\",\"und\",\"die\"]}");

        // German scores three hits ("Der" matches "der" without case, "und", "die") against none
        // for English; the null line is skipped.
        assertEquals("de", WordCloudLanguage.detect(Arrays.asList("Der Hund und", null, "die Katze")));
    }

    @Test
    public void nothingDecidingFallsBackToTheAppLanguage() throws Exception {
        // The fallback returns the language part of the locale, "fr" for FRANCE.
        Locale.setDefault(Locale.FRANCE);
        assertEquals("fr", WordCloudLanguage.detect(Collections.emptyList()));
        // No stopword store yet.
        assertEquals("fr", WordCloudLanguage.detect(Collections.singletonList("the end")));

        // Substrings are no hits: "there" is not "the".
        writeStopwords("{\"en\":[\"the\"]}");
        assertEquals("fr", WordCloudLanguage.detect(Collections.singletonList("there")));
    }
}
