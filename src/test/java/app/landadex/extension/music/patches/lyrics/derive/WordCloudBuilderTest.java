package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lyrics word cloud: words counted from the lines, proper nouns left out, keywords parsed and laid out. */
@RunWith(RobolectricTestRunner.class)
public class WordCloudBuilderTest {

    private static final Set<String> STOPWORDS = Set.of("the", "in", "and", "of");

    @Test
    public void wordsAreCountedWithoutStopwordsAndRankedIntoWeights() {
        List<WeightedWord> words = WordCloudBuilder.build(
                Arrays.asList("Love, love and the night", "I can't stop the love", "   "),
                10, STOPWORDS, Set.of("stop"));

        // "I" is too short, "stop" is excluded by the caller, "can't" keeps its apostrophe; ties go
        // to the longer word, then alphabetically.
        assertEquals(Arrays.asList(new WeightedWord("love", 5), new WeightedWord("can't", 3),
                new WeightedWord("night", 1)), words);
        assertTrue(WordCloudBuilder.build(Collections.emptyList(), 10, STOPWORDS, null).isEmpty());
        assertTrue(WordCloudBuilder.build(Arrays.asList("love"), 0, STOPWORDS, null).isEmpty());
    }

    @Test
    public void aKnownProperNounIsDroppedOnlyWhereItIsCapitalised() {
        List<WeightedWord> words = WordCloudBuilder.build(
                Arrays.asList("Rose sings of a rose", "ROSE"), 10, STOPWORDS, null,
                Arrays.asList(" Rose "), null);
        assertEquals(Arrays.asList(new WeightedWord("sings", 5), new WeightedWord("rose", 1)), words);

        // Both words of a known phrase go where the phrase is capitalised, and count where it is not.
        ProperNounFilter phrases = new ProperNounFilter(null, Arrays.asList("new york"));
        assertEquals(Arrays.asList(new WeightedWord("blues", 5), new WeightedWord("york", 3),
                        new WeightedWord("new", 1)),
                WordCloudBuilder.build(Arrays.asList("New York, new york Blues"), 10, STOPWORDS, null, phrases, "en"));
        assertFalse(phrases.containsToken("new york"));
    }

    @Test
    public void weightedKeywordListsAreParsedWithRankWeightsForMissingOrBadWeights() {
        List<WeightedWord> words = WordCloudBuilder.parseWeightedKeywords(
                "1. Midnight sky | 4\n\n2. rain\n- stars|9\nnull\n5. more | 2", 3);
        assertEquals(Arrays.asList(new WeightedWord("Midnight sky", 4), new WeightedWord("rain", 3),
                new WeightedWord("stars", 1)), words);
        assertNull(WordCloudBuilder.parseWeightedKeywords("null\n", 3));
        assertEquals("1. a|5\n2. b|1\n", WordCloudBuilder.normalizeCachedKeywords("a \u00B7 b"));
        assertEquals("1. a|5", WordCloudBuilder.normalizeCachedKeywords("1. a|5"));
    }

    @Test
    public void laidOutWordsStayInTheBoxWithoutOverlapping() {
        List<WordCloudBuilder.PlacedWord> placed = WordCloudBuilder.layoutCloud(
                Arrays.asList(new WeightedWord("midnight", 5), new WeightedWord("rain", 3),
                        new WeightedWord("averyveryverylongword", 5)),
                10f, 20f, 120f, 60f, 1f);

        // The long word can't fit even at the smallest size and is dropped.
        assertEquals(2, placed.size());
        assertEquals(22f, placed.get(0).sizePx(), 0f);
        float[] a = box(placed.get(0));
        float[] b = box(placed.get(1));
        for (float[] r : new float[][] {a, b}) {
            assertTrue(r[0] >= 10f && r[1] >= 20f && r[2] <= 130f && r[3] <= 80f);
        }
        assertTrue(b[2] <= a[0] || b[0] >= a[2] || b[3] <= a[1] || b[1] >= a[3]);
        assertTrue(WordCloudBuilder.layoutCloud(Arrays.asList(new WeightedWord("rain", 3)),
                0f, 0f, 0f, 60f, 1f).isEmpty());
    }

    // The word's box {left, top, right, bottom}: 0.56 em a Latin letter wide, 1.25 em high.
    private static float[] box(WordCloudBuilder.PlacedWord word) {
        float top = word.topPx() - word.sizePx();
        return new float[] {word.leftPx(), top, word.leftPx() + word.word().length() * 0.56f * word.sizePx(),
                top + 1.25f * word.sizePx()};
    }
}
