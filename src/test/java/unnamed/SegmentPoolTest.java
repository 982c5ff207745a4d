/*
 * Checks recycle and take of SegmentPool on the current thread's bucket. A recycled segment comes
 * back from take with pos, limit and next reset. The bucket keeps at most eight segments and hands
 * them out last in, first out. Shared segments are not kept, and a segment still linked to another
 * is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** The pool of 8 KiB buffer segments: reuse, the per-bucket cap, shared and linked segments. */
public class SegmentPoolTest {
    @Before
    public void emptyThisThreadsBucket() {
        // A bucket holds at most eight segments.
        for (int i = 0; i < 8; i++) {
            // Taking eight clears out anything earlier tests left behind, so each test starts from
            // an empty bucket.
            SegmentPool.take();
        }
    }

    @Test
    public void aRecycledSegmentIsHandedOutAgainReset() {
        Segment segment = new Segment();
        segment.pos = 10;
        segment.limit = 100;
        SegmentPool.recycle(segment);

        Segment taken = SegmentPool.take();
        assertSame(segment, taken);
        assertEquals(0, taken.pos);
        assertEquals(0, taken.limit);
        assertNull(taken.next);
    }

    @Test
    public void aBucketKeepsEightSegmentsAndDropsTheRest() {
        List<Segment> recycled = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            Segment segment = new Segment();
            recycled.add(segment);
            SegmentPool.recycle(segment);
        }
        for (int i = 7; i >= 0; i--) {
            // Taken newest first, index 7 down to 0, the reverse of the order they were recycled
            // in.
            assertSame(recycled.get(i), SegmentPool.take());
        }
        // The ninth recycled segment was dropped, so take returns a different one.
        assertNotSame(recycled.get(8), SegmentPool.take());
    }

    @Test
    public void sharedSegmentsAreDroppedAndLinkedOnesRejected() {
        // The last argument marks the segment as shared.
        Segment shared = new Segment(new byte[8192], 0, 0, true);
        SegmentPool.recycle(shared);
        assertNotSame(shared, SegmentPool.take());

        Segment linked = new Segment();
        linked.next = new Segment();
        // A segment whose next is set is refused with an exception instead of being pooled.
        assertThrows(IllegalArgumentException.class, () -> SegmentPool.recycle(linked));
    }
}
