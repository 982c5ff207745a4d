/*
 * Checks ByteBufferInputStream with a heap buffer that starts mid-array, an empty buffer and a
 * direct buffer. Bulk reads, single-byte reads and skips are checked against available() and
 * against the buffers' positions afterward. Each test builds its own stream and buffers, so no
 * state carries from one test to the next.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** Reads a list of buffers as one stream, from each buffer's own position, leaving the buffers untouched. */
public class ByteBufferInputStreamTest {

    /**
     * Flipping after the put sets position 0 and limit to the byte count. A direct buffer has no
     * accessible backing array, so this covers reads from a buffer without one.
     */
    private static ByteBuffer direct(String s) {
        ByteBuffer b = ByteBuffer.allocateDirect(s.length());
        b.put(s.getBytes());
        b.flip();
        return b;
    }

    @Test
    public void readsAcrossHeapEmptyAndDirectBuffersWithoutMovingThem() {
        ByteBuffer heap = ByteBuffer.wrap("xab".getBytes());
        // Position 1 skips the leading 'x'. Only "ab" counts, so 2 from this buffer, 0 from the
        // empty one and 3 from the direct one give 5 available.
        heap.position(1);
        ByteBuffer directBuffer = direct("cde");
        ByteBufferInputStream in = new ByteBufferInputStream(
                Arrays.asList(heap, ByteBuffer.allocate(0), directBuffer));
        assertEquals(5, in.available());

        byte[] out = new byte[8];
        // Offset 1 and length 7 ask for more than the 5 bytes left. The read returns 5 and fills
        // out[1] to out[5], leaving out[0], out[6] and out[7] zero, as the expected array shows.
        assertEquals(5, in.read(out, 1, 7));
        assertArrayEquals("\0abcde\0\0".getBytes(), out);
        // Once the stream is drained, a non-empty read returns -1, while a zero-length read
        // returns 0.
        assertEquals(-1, in.read(out, 0, 8));
        assertEquals(0, in.read(out, 0, 0));
        assertEquals(0, in.available());
        // Both positions are unchanged after the full read, so reading does not move the caller's
        // buffers.
        assertEquals(1, heap.position());
        assertEquals(0, directBuffer.position());
    }

    @Test
    public void singleBytesAreUnsignedAndTheEndIsMinusOne() {
        ByteBufferInputStream in = new ByteBufferInputStream(
                Collections.singletonList(ByteBuffer.wrap(new byte[] {(byte) 0xff, 0})));

        // 0xff comes back as 255, not -1, so a byte with all bits set is never mistaken for the
        // end of the stream.
        assertEquals(255, in.read());
        assertEquals(0, in.read());
        assertEquals(-1, in.read());
    }

    @Test
    public void skipCrossesBuffersAndStopsAtTheEnd() {
        ByteBufferInputStream in = new ByteBufferInputStream(
                Arrays.asList(ByteBuffer.wrap("ab".getBytes()), ByteBuffer.wrap("cd".getBytes())));

        // Skipping 3 consumes all of "ab" and the 'c' of the second buffer, leaving only 'd'.
        assertEquals(3, in.skip(3));
        assertEquals(1, in.available());
        assertEquals('d', in.read());
        // At the end, skip reports 0 bytes skipped rather than a negative count.
        assertEquals(0, in.skip(10));
    }

    @Test
    public void boundsOutsideTheArrayAreRejected() {
        ByteBufferInputStream in = new ByteBufferInputStream(
                Collections.singletonList(ByteBuffer.wrap("ab".getBytes())));
        try {
            // Offset 2 plus length 3 runs one past the 4-byte array, so the read throws before
            // taking any bytes.
            in.read(new byte[4], 2, 3);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        // The rejected read consumed nothing, and both bytes are still there.
        assertEquals(2, in.available());
    }
}
