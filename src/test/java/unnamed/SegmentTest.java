/*
 * Exercises Segment on 8192-byte segments where each byte holds its own index, so a byte's value
 * shows where it came from. writeTo moves bytes starting at the source's pos to just after the
 * sink's limit, first moving the sink's unread bytes to the front when the tail has no room. share
 * returns a view over the same array and marks the original as shared. push and pop keep a
 * circular doubly linked list.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** The buffer segment: bytes moved between segments, compaction of the sink, and the circular list. */
public class SegmentTest {
    private static Segment filled(int pos, int limit) {
        Segment segment = new Segment();
        for (int i = 0; i < 8192; i++) {
            // Byte i holds i cast to a byte, so copied bytes can be traced by their values.
            segment.data[i] = (byte) i;
        }
        segment.pos = pos;
        segment.limit = limit;
        return segment;
    }

    @Test
    public void writeToAppendsTheBytesAfterTheSinksLimit() {
        Segment source = filled(10, 20);
        Segment sink = filled(0, 5);

        // Moves 4 bytes: the source's pos goes from 10 to 14 and the sink's limit from 5 to 9.
        source.writeTo(sink, 4);

        assertEquals(14, source.pos);
        assertEquals(9, sink.limit);
        assertArrayEquals(new byte[] {10, 11, 12, 13}, Arrays.copyOfRange(sink.data, 5, 9));
    }

    @Test
    public void aFullSinkMovesItsUnreadBytesToTheFront() {
        Segment source = filled(0, 2000);
        // The tail has 8192 - 8000 = 192 free, too few for 2000. Reclaiming the 3000 read bytes
        // leaves 8192 - 5000 = 3192, so the unread bytes shift to the front.
        Segment sink = filled(3000, 8000);
        byte firstUnread = sink.data[3000];

        source.writeTo(sink, 2000);

        assertEquals(0, sink.pos);
        // 5000 unread bytes plus 2000 written gives a limit of 7000, and the new bytes start at
        // 5000.
        assertEquals(7000, sink.limit);
        assertEquals(firstUnread, sink.data[0]);
        assertEquals(source.data[0], sink.data[5000]);
    }

    @Test
    public void aSinkThatCannotHoldTheBytesOrIsSharedOrNotOwnedRefuses() {
        Segment source = filled(0, 8192);
        // A sink spanning 100 to 8000 has 8192 - 7900 = 292 bytes free, fewer than 300.
        assertThrows(IllegalArgumentException.class, () -> source.writeTo(filled(100, 8000), 300));

        Segment shared = filled(3000, 8000);
        shared.share();
        // The 2000 bytes would fit only by compacting, and this shared sink is refused.
        assertThrows(IllegalArgumentException.class, () -> source.writeTo(shared, 2000));

        // A view returned by share is refused with IllegalStateException, even for a single byte.
        assertThrows(IllegalStateException.class, () -> source.writeTo(shared.share(), 1));
    }

    @Test
    public void shareGivesAReadOnlyViewOfTheSameBytes() {
        Segment segment = filled(4, 9);

        Segment view = segment.share();

        assertTrue(segment.shared);
        assertSame(segment.data, view.data);
        assertEquals(4, view.pos);
        assertEquals(9, view.limit);
    }

    @Test
    public void pushLinksAfterThisAndPopUnlinks() {
        Segment head = new Segment();
        head.next = head;
        head.prev = head;
        Segment second = new Segment();

        head.push(second);
        assertSame(second, head.next);
        // head.prev.prev is head, so the prev links also close the two-element ring.
        assertSame(head, head.prev.prev);

        // pop returns the segment that followed the one removed.
        assertSame(head, second.pop());
        assertSame(head, head.next);
        assertSame(head, head.prev);
        // Popping a segment that links only to itself returns null.
        assertNull(head.pop());
    }
}
