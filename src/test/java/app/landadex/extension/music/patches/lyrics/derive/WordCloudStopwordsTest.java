/*
 * Covers WordCloudStopwords. parse turns the stopword setting into a set, giving a default list
 * that spans several languages when the setting is blank, while parseCustom turns the user's extra
 * words into a lowercased, ordered set that is empty when blank. isStopword matches a trimmed,
 * lowercased word exactly against a set.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import org.junit.Test;

/** The word cloud's stopword setting: the default list, the user's own words and the match rule. */
public class WordCloudStopwordsTest {

    @Test
    public void blankSettingFallsBackToTheDefaultsButBlankExtrasAreEmpty() {
        Set<String> defaults = WordCloudStopwords.parse("  ");
        // Null is treated like a blank setting.
        assertEquals(defaults, WordCloudStopwords.parse(null));
        assertTrue(defaults.containsAll(Arrays.asList("the", "don't", "\u7684", "\u3067\u3059", "\uADF8\uB798\uC11C")));

        // Blank extras add nothing; they do not fall back to the defaults the way parse does.
        assertTrue(WordCloudStopwords.parseCustom(" ").isEmpty());
        assertTrue(WordCloudStopwords.parseCustom(null).isEmpty());
    }

    @Test
    public void userWordsSplitOnLatinAndCjkSeparatorsAndAreLowercased() {
        // The input mixes ASCII and CJK commas and semicolons with a newline, and repeats "baby"
        // in another case.
        Set<String> custom = WordCloudStopwords.parseCustom(",Baby\uFF0Cnight\u3001LOVE; baby\uFF1B\n\u591C ");

        // Duplicates collapse, first-seen order is kept, a leading separator gives no empty word.
        assertEquals(Arrays.asList("baby", "night", "love", "\u591C"), new ArrayList<>(custom));
    }

    @Test
    public void matchIsExactAfterLowercasingAndTrimming() {
        Set<String> set = WordCloudStopwords.parse(null);

        // Surrounding spaces and case are ignored.
        assertTrue(WordCloudStopwords.isStopword(" Yeah ", set));
        assertTrue(WordCloudStopwords.isStopword(null, set));
        // Null and blank words count as stopwords, so callers drop them.
        assertTrue(WordCloudStopwords.isStopword("  ", set));
        // Punctuation is not stripped, so "yeah!" is no match.
        assertFalse(WordCloudStopwords.isStopword("yeah!", set));
        // A stopword never matches as a prefix of a longer word.
        assertFalse(WordCloudStopwords.isStopword("there's", WordCloudStopwords.parseCustom("there")));
    }
}
