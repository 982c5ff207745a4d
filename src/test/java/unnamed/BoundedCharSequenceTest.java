/*
 * Checks a char sequence that is a length-bounded view over a StringBuilder shared along a chain
 * of appends. Appending to the newest sequence reuses the builder. Appending to an older one
 * copies its prefix, so sequences already built keep their text. Every read is bounded by the
 * view's own length, even when the shared builder is longer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BoundedCharSequenceTest {

    @Test
    public void appendingToTheNewestSequenceSharesTheBuilder() {
        BoundedCharSequence a = BoundedCharSequence.append("ab", "c");
        BoundedCharSequence b = BoundedCharSequence.append(a, "d");
        // a still has length 3 and reads abc although the shared builder now holds abcd.
        assertSame(a.builder, b.builder);
        assertEquals("abc", a.toString());
        assertEquals(3, a.length());
        assertEquals("abcd", b.toString());
    }

    @Test
    public void appendingToAnOlderSequenceCopiesAndLeavesTheNewerIntact() {
        BoundedCharSequence a = BoundedCharSequence.append("", "ab");
        BoundedCharSequence b = BoundedCharSequence.append(a, "c");
        // b has already extended a's builder, so appending d to a starts from a copy of ab instead
        // of writing over b's c.
        BoundedCharSequence c = BoundedCharSequence.append(a, "d");
        assertEquals("abc", b.toString());
        assertEquals("abd", c.toString());
    }

    @Test
    public void readsStopAtTheSequenceLength() {
        BoundedCharSequence a = BoundedCharSequence.append("ab", "c");
        // The builder now holds abcdef, yet a's reads end at 3: index 3 and a subsequence ending
        // at 4 are out of range.
        BoundedCharSequence.append(a, "def");
        assertEquals("bc", a.subSequence(1, 3));
        assertEquals('c', a.charAt(2));
        try {
            a.charAt(3);
            throw new AssertionError("expected IndexOutOfBoundsException");
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            a.subSequence(1, 4);
            throw new AssertionError("expected IndexOutOfBoundsException");
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
