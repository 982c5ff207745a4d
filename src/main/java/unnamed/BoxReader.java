package unnamed;

import java.io.IOException;

/**
 * Reads the next box from the channel, at its current position, as a child of the container.
 */
public interface BoxReader {
    MediaBox readBox(ByteBufferChannel channel, BoxContainer container) throws IOException;
}
