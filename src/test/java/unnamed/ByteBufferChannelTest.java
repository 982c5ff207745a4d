/*
 * Checks a seekable channel over a byte array used to read media boxes. A read copies the smaller
 * of the bytes left and the target's remaining room. It returns 0 for a target with no room, and
 * -1 once the data is exhausted. setPosition moves where the next read starts and rejects a
 * position past the data.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import org.junit.Test;

/** The channel media boxes are read from: partial reads, the end of the data, seeking. */
public class ByteBufferChannelTest {
    @Test
    public void aReadCopiesNoMoreThanEitherSideHoldsThenReportsTheEnd() {
        ByteBufferChannel channel = new ByteBufferChannel(new byte[] {1, 2, 3, 4, 5});
        ByteBuffer target = ByteBuffer.allocate(3);

        assertEquals(3, channel.read(target));
        assertArrayEquals(new byte[] {1, 2, 3}, target.array());
        // The target is full after three bytes, so the read copies nothing and returns 0 although
        // data remains.
        assertEquals(0, channel.read(target));

        ByteBuffer rest = ByteBuffer.allocate(8);
        assertEquals(2, channel.read(rest));
        assertEquals(5, rest.get(1));
        // Data is exhausted while the target still has room, so the read reports the end with -1.
        assertEquals(-1, channel.read(rest));
        // A target with no room gives 0 even at the end of the data, so the room check wins over
        // the end check.
        assertEquals(0, channel.read(ByteBuffer.allocate(0)));
    }

    @Test
    public void seekingMovesTheNextReadAndStopsAtTheEnd() {
        ByteBufferChannel channel = new ByteBufferChannel(new byte[] {1, 2, 3, 4, 5});
        channel.setPosition(3);
        ByteBuffer target = ByteBuffer.allocate(1);

        channel.read(target);

        assertEquals(4, target.get(0));
        // One byte read from position 3 gives 4 and moves the position to 4.
        assertEquals(4, channel.getPosition());
        // Position 6 lies past the five bytes and is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> channel.setPosition(6));
    }
}
