package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A Japanese line's romaji laid onto the line's word slots, mora by mora. */
public class JapaneseMoraSplitterTest {

    // Chunk texts, "_" marking a trailing space.
    private static List<String> texts(JapaneseMoraSplitter.AlignedChunk[] chunks) {
        List<String> out = new ArrayList<>();
        for (JapaneseMoraSplitter.AlignedChunk chunk : chunks) out.add(chunk.text() + (chunk.trailingSpace() ? "_" : ""));
        return out;
    }

    @Test
    public void readingTokensAreMatchedToTheirSlots() {
        assertEquals(Arrays.asList("kimi_", "no_", "koe_", "ga"), texts(JapaneseMoraSplitter.alignJapaneseLineToSlots(
                "kimi no koe ga", new String[] {"\u541B", "\u306E", "\u58F0", "\u304C"}, new boolean[4], null)));
        // Slots without Japanese script are not aligned.
        assertNull(JapaneseMoraSplitter.alignJapaneseLineToSlots("kimi no koe", new String[] {"hello"}, new boolean[1], null));
    }

    @Test
    public void aFirstTokenOverSeveralSlotsCountsTheMorasOfEachSlot() {
        assertEquals(Arrays.asList("kimi_", "se", "kai_", "yo"), texts(JapaneseMoraSplitter.alignJapaneseLineToSlots(
                "kimi sekai yo", new String[] {"\u541B", "\u4E16", "\u754C", "\u3088"}, new boolean[4], null)));
    }

    @Test
    public void aWordIsPartitionedWithTheSlotReadingsItMatches() {
        assertEquals(Arrays.asList("tabe", "masu"), JapaneseMoraSplitter.partitionMorasToSlots(
                "tabemasu", 2, Arrays.asList(null, "masu"), new String[] {"\u98DF\u3079", "\u307E\u3059"}));
        assertEquals(Arrays.asList("tou", "kyou"), JapaneseMoraSplitter.partitionMorasToSlots(
                "toukyou", 2, null, new String[] {"\u6771", "\u4EAC"}));
        assertEquals(Arrays.asList("kimi"), JapaneseMoraSplitter.partitionMorasToSlots("kimi", 1, null, null));
    }

    @Test
    public void hepburnWordsAreSplitIntoMoras() {
        assertEquals(Arrays.asList("kyo", "u", "wa"), JapaneseMoraSplitter.splitMorasRaw("kyouwa"));
        // The moraic n and the first half of a double consonant are moras of their own.
        assertEquals(Arrays.asList("shi", "n", "bu", "n"), JapaneseMoraSplitter.splitMorasRaw("shinbun"));
        assertEquals(Arrays.asList("ga", "k", "ko", "u!"), JapaneseMoraSplitter.splitMorasRaw("gakkou!"));
        // Punctuation between words keeps the word whole.
        assertEquals(Arrays.asList("a,b"), JapaneseMoraSplitter.splitMorasRaw("a,b"));
    }
}
