package unnamed;

import java.nio.ByteBuffer;

/**
 * One box of an ISO media file: its type, where it starts and how long it is, and how it reads
 * itself from the file.
 */
public interface MediaBox {
    long getOffset();

    long getSize();

    String getType();

    void parse(ByteBufferChannel channel, ByteBuffer header, long contentSize, BoxReader reader);
}
