/*
 * Checks that ByteCountingStream adds each write form's byte count to its byteCount field, and
 * that a slice outside the array throws IndexOutOfBoundsException without being counted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ByteCountingStreamTest {

    @Test
    public void countsEveryWriteForm() throws Exception {
        ByteCountingStream s = new ByteCountingStream();
        s.write(7);
        s.write(new byte[5]);
        s.write(new byte[10], 2, 6);
        // 1 from write(int), 5 from the whole array and 6 from the slice make 12; the slice counts
        // its length, not the array's.
        assertEquals(12L, s.byteCount);
    }

    @Test
    public void sliceOutsideTheArrayIsRejectedAndNotCounted() {
        ByteCountingStream s = new ByteCountingStream();
        byte[] b = new byte[4];
        assertThrows(IndexOutOfBoundsException.class, () -> s.write(b, 2, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> s.write(b, -1, 1));
        // 1 + Integer.MAX_VALUE overflows int, so this case checks that the bounds test still
        // throws when the end index wraps negative.
        assertThrows(IndexOutOfBoundsException.class, () -> s.write(b, 1, Integer.MAX_VALUE));
        assertEquals(0L, s.byteCount);
    }

    @Test
    public void sliceEndingAtTheArrayEndIsCounted() {
        ByteCountingStream s = new ByteCountingStream();
        // Offset 4 with length 0 ends exactly at the array end and is allowed; adding the 3-byte
        // slice gives a total of 3.
        s.write(new byte[4], 4, 0);
        s.write(new byte[4], 1, 3);
        assertEquals(3L, s.byteCount);
    }
}
