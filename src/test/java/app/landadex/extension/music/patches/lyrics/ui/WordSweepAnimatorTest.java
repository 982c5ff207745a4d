/*
 * Checks WordSweepAnimator's emphasis math. emphasisSpringProgress gives a critically damped rise,
 * and emphasisResponseSec and emphasisSpanMs derive its timing from a word's start and end.
 * buildEmphasisTable pre-samples lift and pulse pairs per frame, and sampleEmphasisCached reads
 * them back with linear interpolation. isEmphasisAttached decides which characters stay with the
 * preceding segment.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The emphasis of a long sung word: its spring curve, the pre-sampled table and which characters join it. */
@RunWith(RobolectricTestRunner.class)
public class WordSweepAnimatorTest {

    @Test
    public void emphasisSpringTimingFollowsTheWordLength() {
        assertEquals(0f, WordSweepAnimator.emphasisSpringProgress(0f, 1f), 0f);
        double x = 2 * Math.PI;
        // When time equals the response, x = 2π. The value 1 − (1 + x)e^(−x) is the critically
        // damped step response, about 0.986 here.
        assertEquals((float) (1 - (1 + x) * Math.exp(-x)), WordSweepAnimator.emphasisSpringProgress(1.5f, 1.5f), 1e-5f);
        // The response is the word's length in seconds: 1000 to 2500 ms gives 1.5 s. A 10 s word
        // is held to 3 s, and a zero-length word is floored at 0.001 s.
        assertEquals(1.5f, WordSweepAnimator.emphasisResponseSec(1000L, 2500L), 0f);
        assertEquals(3f, WordSweepAnimator.emphasisResponseSec(0L, 10_000L), 0f);
        assertEquals(0.001f, WordSweepAnimator.emphasisResponseSec(500L, 500L), 0f);
        assertEquals(4000f, WordSweepAnimator.emphasisSpanMs(0L, 1500L, 1000f), 1e-3f);
        // Degenerate input, with no length and a negative third argument, is floored to a 1 ms
        // span.
        assertEquals(1f, WordSweepAnimator.emphasisSpanMs(0L, 0L, -5f), 0f);
    }

    @Test
    public void tableStartsAtRestPeaksAndEndsExactlySettled() {
        float[] table = WordSweepAnimator.buildEmphasisTable(1500L, 1000L);
        // Pairs are interleaved as lift then pulse, so frame k starts at index 2k. The final frame
        // at index 120 holds exactly (1, 0), which makes frame 60 the last.
        assertEquals(WordSweepAnimator.EMPHASIS_TABLE_FRAMES * 2, table.length);
        assertArrayEquals(new float[] {0f, 0f}, new float[] {table[0], table[1]}, 0f);
        assertArrayEquals(new float[] {1f, 0f}, new float[] {table[120], table[121]}, 0f);

        WordSweepAnimator.EmphasisSample frame = new WordSweepAnimator.EmphasisSample();
        WordSweepAnimator.emphasisFrame(0L, 1500L, 1000f, 30, frame);
        WordSweepAnimator.EmphasisSample sample = new WordSweepAnimator.EmphasisSample();
        // Progress maps to frame progress × 60, so 0.5 reads frame 30 exactly. That is the frame
        // emphasisFrame computed directly above.
        WordSweepAnimator.sampleEmphasisCached(table, 0.5f, sample);
        assertEquals(frame.lift, sample.lift, 1e-6f);
        assertEquals(frame.pulse, sample.pulse, 1e-6f);
        assertTrue(sample.pulse > 0f && sample.pulse < sample.lift);
        // Halfway between two frames is halfway between their values.
        WordSweepAnimator.sampleEmphasisCached(table, 30.5f / 60f, sample);
        assertEquals((table[60] + table[62]) / 2f, sample.lift, 1e-5f);

        float[] out = new float[2];
        // With 4000 and 5000, the read lands past the end and clamps to the settled (1, 0). With
        // -1 it clamps to rest (0, 0).
        WordSweepAnimator.sampleEmphasisCached(table, 4000f, 5000f, out);
        assertArrayEquals(new float[] {1f, 0f}, out, 0f);
        WordSweepAnimator.sampleEmphasisCached(table, 4000f, -1f, out);
        assertArrayEquals(new float[] {0f, 0f}, out, 0f);
    }

    @Test
    public void marksAndTrailingPunctuationStayWithTheirSegment() {
        // Combining marks, the kana voiced mark, the zero-width joiner and the ideographic full
        // stop stay attached. A Latin letter and a hiragana letter start a segment of their own.
        assertTrue(WordSweepAnimator.isEmphasisAttached('\u0301'));
        assertTrue(WordSweepAnimator.isEmphasisAttached('\u3099'));
        assertTrue(WordSweepAnimator.isEmphasisAttached('\u200D'));
        assertTrue(WordSweepAnimator.isEmphasisAttached('\u3002'));
        assertFalse(WordSweepAnimator.isEmphasisAttached('a'));
        assertFalse(WordSweepAnimator.isEmphasisAttached('\u3042'));
    }
}
