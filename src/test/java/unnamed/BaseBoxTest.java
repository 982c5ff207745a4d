package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import org.junit.Test;

/** Reading a media file's boxes: where a box starts, where the next one begins, how big it is written back. */
public class BaseBoxTest {
    // Two boxes: "eof " with 4 content bytes (size 12), then an empty "eof " (size 8).
    private static final byte[] FILE = {
        0, 0, 0, 12, 'e', 'o', 'f', ' ', 1, 2, 3, 4,
        0, 0, 0, 8, 'e', 'o', 'f', ' ',
    };

    /** What a box reader does: read the 8-byte header, hand it rewound to the box with the content size. */
    private static MediaBox readBox(ByteBufferChannel channel) {
        ByteBuffer header = ByteBuffer.allocate(8);
        channel.read(header);
        header.flip();
        long size = header.getInt() & 0xffffffffL;
        header.rewind();
        MediaBox box = new EofBox();
        box.parse(channel, header, size - 8, null);
        return box;
    }

    @Test
    public void aBoxStartsAtItsHeaderAndTheChannelMovesPastItsContent() {
        ByteBufferChannel channel = new ByteBufferChannel(FILE);

        MediaBox first = readBox(channel);
        assertEquals(0, first.getOffset());
        assertEquals(12, channel.getPosition());

        MediaBox second = readBox(channel);
        assertEquals(12, second.getOffset());
        assertEquals(FILE.length, channel.getPosition());
    }

    @Test
    public void contentTheBoxDoesNotReadIsKeptInItsSize() {
        ByteBufferChannel channel = new ByteBufferChannel(FILE);

        assertEquals(12, readBox(channel).getSize());
        assertEquals(8, readBox(channel).getSize());
    }

    @Test
    public void aBoxBuiltInCodeIsOnlyItsHeader() {
        MediaBox box = new EofBox();

        assertEquals("eof ", box.getType());
        assertEquals(8, box.getSize());
    }
}
