/*
 * Adapts a ReadableBuffer to the InputStream API: every read, skip, mark and close call goes
 * straight to the wrapped buffer. available() returns its readableBytes(), and implementing
 * KnownLength lets readers treat that as the exact count of bytes left.
 */
package unnamed;


import io.grpc.KnownLength;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class BufferInputStream extends InputStream implements KnownLength {

    private final ReadableBuffer buffer;

    public BufferInputStream(ReadableBuffer buffer) {
        // getClass() serves as a null check, so a null buffer fails here rather than on the first
        // read.
        buffer.getClass();
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return buffer.readableBytes();
    }

    @Override
    public final void close() {
        buffer.close();
    }

    @Override
    public final void mark(int readLimit) {
        // readLimit is ignored because the buffer's mark() takes no limit.
        buffer.mark();
    }

    @Override
    public final boolean markSupported() {
        return buffer.markSupported();
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        int count;
        ReadableBuffer source = buffer;
        int available = buffer.readableBytes();
        if (available == 0) {
            count = -1;
        } else {
            // Reads at most what is left: with 3 bytes readable and length 10 it copies 3 and
            // returns 3, while an empty buffer gives -1 rather than 0.
            count = Math.min(available, length);
            source.readBytes(bytes, offset, count);
        }
        return count;
    }

    @Override
    public final int read() {
        ReadableBuffer source = this.buffer;
        int available = source.readableBytes();
        int result = available == 0 ? -1 : source.readUnsignedByte();
        return result;
    }

    @Override
    public final void reset() {
        buffer.reset();
    }

    @Override
    public final long skip(long count) {
        // Clamped to the readable count, so with 4 bytes left, skip(10) skips 4 and returns 4.
        int skipped = (int) Math.min(buffer.readableBytes(), count);
        buffer.skipBytes(skipped);
        return skipped;
    }

    @Override
    public final long transferTo(OutputStream outputStream) throws IOException {
        return super.transferTo(outputStream);
    }
}
