/*
 * Checks a ReadableBuffer over a ByteBuffer and the InputStream adapter around it. Reads start at
 * the ByteBuffer's position, and each read, slice, skip or write-out advances it, so readableBytes
 * falls by what was taken. A request beyond what is left throws IndexOutOfBoundsException and
 * consumes nothing. The stream form clips reads and skips to the bytes left, returns -1 once
 * empty, and supports mark and reset.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import org.junit.Test;

/** A readable buffer over a ByteBuffer, read directly and as an InputStream: every read consumes. */
public class ByteBufferBufferTest {

    /**
     * Copies into a direct buffer so writeTo is exercised on storage that is not a plain heap
     * array; flip leaves position 0 and limit at the length.
     */
    private static ByteBuffer direct(byte[] bytes) {
        ByteBuffer b = ByteBuffer.allocateDirect(bytes.length);
        b.put(bytes);
        b.flip();
        return b;
    }

    @Test
    public void aSliceTakesTheNextBytesAndTheRestReadsOn() throws IOException {
        ByteBuffer backing = ByteBuffer.wrap(new byte[] {9, 1, 2, 3, 4, 5});
        // Position 1 skips the 9, so reading begins at byte 1.
        backing.position(1);
        ByteBufferBuffer buffer = new ByteBufferBuffer(backing);

        ReadableBuffer slice = buffer.readSlice(2);
        assertEquals(2, slice.readableBytes());
        assertEquals(1, slice.readUnsignedByte());
        // The slice took 1 and 2, so the buffer's own next byte is 3.
        assertEquals(3, buffer.readUnsignedByte());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        buffer.writeTo(out, 2);
        assertArrayEquals(new byte[] {4, 5}, out.toByteArray());
        assertEquals(0, buffer.readableBytes());
    }

    @Test
    public void directBuffersAreWrittenOutAndBytesReadUnsigned() throws IOException {
        ByteBufferBuffer buffer = new ByteBufferBuffer(direct(new byte[] {(byte) 0xfe, 7, 8}));

        // 0xfe is -2 as a signed byte and comes back unsigned as 254.
        assertEquals(254, buffer.readUnsignedByte());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        buffer.writeTo(out, 2);
        assertArrayEquals(new byte[] {7, 8}, out.toByteArray());
    }

    @Test
    public void readingMoreThanIsLeftIsRejectedAndConsumesNothing() {
        ByteBufferBuffer buffer = new ByteBufferBuffer(ByteBuffer.wrap(new byte[] {1, 2}));
        try {
            buffer.skipBytes(3);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        // The failed skip moved nothing: both bytes remain.
        assertEquals(2, buffer.readableBytes());
    }

    @Test
    public void asAStreamReadsAndSkipsStopAtWhatIsLeft() {
        BufferInputStream in = new BufferInputStream(
                new ByteBufferBuffer(ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5})));

        assertEquals(2, in.skip(2));
        in.mark(0);
        byte[] out = new byte[8];
        // After skipping 1 and 2 only three bytes remain, so the read is clipped to 3 and fills
        // out[1] to out[3].
        assertEquals(3, in.read(out, 1, 8));
        assertArrayEquals(new byte[] {0, 3, 4, 5, 0, 0, 0, 0}, out);
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(out, 0, 1));
        // A skip at the end returns 0 rather than a negative count.
        assertEquals(0, in.skip(10));
        // reset returns to the mark taken after the skip, so three bytes are available again and
        // the next read gives 3.
        in.reset();
        assertEquals(3, in.available());
        assertEquals(3, in.read());
    }
}
