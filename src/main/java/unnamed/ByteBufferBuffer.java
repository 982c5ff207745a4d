/*
 * Implements ReadableBuffer over a java.nio ByteBuffer, using the ByteBuffer's position as the
 * read cursor. Each read, skip and slice advances that position, and remaining() is the readable
 * count. Every consuming method calls ensureReadable with its length before it touches the buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferBuffer extends BufferBase {
    final ByteBuffer buffer;

    public ByteBufferBuffer(ByteBuffer byteBuffer) {
        // getClass() rejects a null ByteBuffer before it is stored.
        byteBuffer.getClass();
        this.buffer = byteBuffer;
    }

    /**
     * Mark and reset go through Buffer, so reset returns to the position saved by the last mark
     * and throws InvalidMarkException if none was set.
     */
    @Override // unnamed.ReadableBuffer
    public final void mark() {
        ((Buffer) this.buffer).mark();
    }

    @Override // unnamed.ReadableBuffer
    public final void reset() {
        ((Buffer) this.buffer).reset();
    }

    @Override // unnamed.ReadableBuffer
    public final boolean markSupported() {
        return true;
    }

    @Override // unnamed.ReadableBuffer
    public final void readBytes(byte[] bytes, int offset, int length) {
        ensureReadable(length);
        this.buffer.get(bytes, offset, length);
    }

    @Override // unnamed.ReadableBuffer
    public final int readableBytes() {
        return this.buffer.remaining();
    }

    @Override // unnamed.ReadableBuffer
    public final ReadableBuffer readSlice(int length) {
        ensureReadable(length);
        ByteBuffer byteBuffer = this.buffer;
        // The duplicate shares content but has its own position and limit: with position 10 and
        // length 5, the slice covers bytes 10 to 14 and this buffer moves on to 15.
        ByteBuffer duplicate = byteBuffer.duplicate();
        duplicate.limit(byteBuffer.position() + length);
        byteBuffer.position(byteBuffer.position() + length);
        return new ByteBufferBuffer(duplicate);
    }

    @Override // unnamed.ReadableBuffer
    public final void skipBytes(int length) {
        ensureReadable(length);
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.position(byteBuffer.position() + length);
    }

    @Override // unnamed.ReadableBuffer
    public final int readUnsignedByte() {
        ensureReadable(1);
        return this.buffer.get() & 0xff;
    }

    @Override // unnamed.ReadableBuffer
    public final void writeTo(OutputStream outputStream, int length) throws IOException {
        ensureReadable(length);
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.hasArray()) {
            // Writing from the backing array does not move the position, so the next line advances
            // it by hand. The copy path below uses get(), which advances the position itself.
            outputStream.write(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), length);
            byteBuffer.position(byteBuffer.position() + length);
            return;
        }
        byte[] bytes = new byte[length];
        byteBuffer.get(bytes);
        outputStream.write(bytes);
    }
}
