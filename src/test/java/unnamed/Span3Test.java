/*
 * Tests Span3's ordering and its overlaps check. Spans are placed in a TreeSet and probed with
 * floor and higher, using a probe end of Integer.MAX_VALUE. overlaps is true when the other span
 * starts at or before this one's end, and false for null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.TreeSet;
import org.junit.Test;

/**
 * Cached byte spans as VideoCacheManager.buildRange looks them up: spans sort by start, then end, and the span that
 * may hold a position is the floor of (position, Integer.MAX_VALUE).
 */
public class Span3Test {

    private static TreeSet<Span3> spans(Span3... all) {
        TreeSet<Span3> set = new TreeSet<>();
        for (Span3 span : all) {
            set.add(span);
        }
        return set;
    }

    @Test
    public void theFloorOfAProbeIsTheLastSpanStartingAtOrBeforeThePosition() {
        Span3 first = new Span3(0, 100);
        Span3 second = new Span3(200, 300);
        TreeSet<Span3> set = spans(second, first);

        // The probe (50, MAX) sorts after (0, 100) and before (200, 300), so its floor is first.
        assertEquals(first, set.floor(new Span3(50, 2147483647L)));
        // Both start at 200, but the MAX end sorts after 300, so a span starting exactly at the
        // position is still found.
        assertEquals(second, set.floor(new Span3(200, 2147483647L)));
        // 150 falls in the gap between the spans; higher returns the next one.
        assertEquals(second, set.higher(new Span3(150, 2147483647L)));
        // -1 sorts before every start, so there is no floor.
        assertNull(set.floor(new Span3(-1, 2147483647L)));
    }

    @Test
    public void spansWithOneStartAreOrderedByTheirEnd() {
        Span3 shorter = new Span3(10, 20);
        Span3 longer = new Span3(10, 40);
        TreeSet<Span3> set = spans(longer, shorter);

        // Both spans are kept because the end breaks the tie; a compare result of 0 would make
        // TreeSet drop one.
        assertEquals(2, set.size());
        assertEquals(shorter, set.first());
        // The MAX-end probe sorts after both spans, so its floor is the longer one.
        assertEquals(longer, set.floor(new Span3(10, 2147483647L)));
    }

    @Test
    public void aSpanOverlapsTheNextOneUpToItsOwnEnd() {
        Span3 span = new Span3(0, 10);

        // An end of 10 against a start of 10 counts as overlapping; a start of 11 does not.
        assertTrue(span.overlaps(new Span3(10, 20)));
        assertFalse(span.overlaps(new Span3(11, 20)));
        assertFalse(span.overlaps(null));
    }
}
