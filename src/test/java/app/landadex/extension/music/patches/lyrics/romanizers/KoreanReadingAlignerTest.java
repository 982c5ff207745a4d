/*
 * Tests KoreanReadingAligner, which lays a romanized Korean line onto the line's word slots as
 * JapaneseMoraSplitter.AlignedChunk values with a trailing-space flag. A reading token that spans
 * several slots is cut into romanized syllables and dealt out by each slot's Hangul syllable
 * count. The alignment is null when there is no reading or when no slot holds Hangul.
 * hasKoreanScript is true for Hangul among Latin slots and false once a slot holds kana.
 * segmentKoreanRomanSyllables and normalizeForKoreanMatch are checked on their own.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A Korean line's romanized reading laid onto the line's word slots. */
public class KoreanReadingAlignerTest {

    // Chunk texts, "_" marking a trailing space.
    private static List<String> texts(JapaneseMoraSplitter.AlignedChunk[] chunks) {
        List<String> out = new ArrayList<>();
        // Appends "_" when the chunk carries a trailing space, so one string shows both the text
        // and the space flag.
        for (JapaneseMoraSplitter.AlignedChunk chunk : chunks) out.add(chunk.text() + (chunk.trailingSpace() ? "_" : ""));
        return out;
    }

    /**
     * saranghae splits into three syllables: 사랑 takes two as "sarang", 해 takes "hae", which gets
     * the token's trailing space, and neol fills 널.
     */
    @Test
    public void aReadingTokenIsSplitBySyllablesOverTheSlotsItCovers() {
        // The last token takes no trailing space.
        assertEquals(Arrays.asList("sarang", "hae_", "neol"), texts(KoreanReadingAligner.alignKoreanLineToSlots(
                "saranghae neol ", new String[] {"\uC0AC\uB791", "\uD574", "\uB110"}, new boolean[3], null)));
        // One token over three one-syllable slots gives one syllable each, with no spaces between
        // them because they share a token.
        assertEquals(Arrays.asList("sa", "rang", "hae"), texts(KoreanReadingAligner.alignKoreanLineToSlots(
                "saranghae", new String[] {"\uC0AC", "\uB791", "\uD574"}, new boolean[3], null)));
    }

    @Test
    public void aFirstTokenOverSeveralSlotsCountsTheHangulOfEachSlot() {
        // Three tokens for three slots: each slot takes one token whole, so 이랑 gets rang even
        // though it has two syllables.
        assertEquals(Arrays.asList("na_", "ui_", "rang"), texts(KoreanReadingAligner.alignKoreanLineToSlots(
                "na ui rang", new String[] {"\uB098", "\uC6B0", "\uC774\uB791"}, new boolean[3], null)));
    }

    @Test
    public void slotsWithoutHangulOrWithKanaGiveNoAlignment() {
        assertNull(KoreanReadingAligner.alignKoreanLineToSlots("saranghae", new String[] {"love", "you"}, new boolean[2], null));
        // A null reading gives null.
        assertNull(KoreanReadingAligner.alignKoreanLineToSlots(null, new String[] {"\uD574"}, new boolean[1], null));
        assertTrue(KoreanReadingAligner.hasKoreanScript(new String[] {"love", "\uD574"}));
        assertFalse(KoreanReadingAligner.hasKoreanScript(new String[] {"\uD574", "\u306E"}));
    }

    @Test
    public void romanizedWordsAreCutIntoKoreanSyllables() {
        assertEquals(Arrays.asList("sa", "rang", "hae"), KoreanReadingAligner.segmentKoreanRomanSyllables("saranghae"));
        // "ch" starts the next syllable; a hyphen and trailing marks stay on their syllable.
        assertEquals(Arrays.asList("kkot", "chi"), KoreanReadingAligner.segmentKoreanRomanSyllables("kkotchi"));
        assertEquals(Arrays.asList("han", "guk-", "eo!"), KoreanReadingAligner.segmentKoreanRomanSyllables("hanguk-eo!"));
        // Lowercases, drops the hyphen and the !, and turns r into l, so Sarang-Hae! becomes
        // salanghae.
        assertEquals("salanghae", KoreanReadingAligner.normalizeForKoreanMatch("Sarang-Hae!"));
    }
}
