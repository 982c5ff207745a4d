package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Collects written bytes and hands them out as a ByteBuffer over the same array, without a copy.
 * A null size hint uses the default initial capacity.
 */
public final class ByteBufferOutputStream extends ByteArrayOutputStream {

    public ByteBufferOutputStream(Integer sizeHint) {
        super(sizeHint != null ? sizeHint : 32);
    }

    public final synchronized ByteBuffer toByteBuffer() {
        return ByteBuffer.wrap(buf, 0, count);
    }
}
