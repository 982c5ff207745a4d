package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffer read from front to back: each read, skip or slice consumes bytes. ByteBufferBuffer
 * implements it over a ByteBuffer, and BufferInputStream reads one as an InputStream.
 */
public interface ReadableBuffer extends Closeable {
    int readableBytes();

    int readUnsignedByte();

    void skipBytes(int length);

    void readBytes(byte[] bytes, int offset, int length);

    void writeTo(OutputStream outputStream, int length) throws IOException;

    ReadableBuffer readSlice(int length);

    boolean markSupported();

    void mark();

    void reset();

    @Override
    void close();
}
