/*
 * Serves sequential reads from one shared byte array. Each read method calls ensureReadable first,
 * then copies or writes the bytes and advances offset, so a failed check leaves the position
 * unchanged. readSlice returns a second buffer over the same array, and mark and reset let a
 * caller return to a saved position.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ReadableBuffer over a range of a byte array. The readable bytes run from offset to end, and
 * every read moves offset on.
 */
final class EmptyBufferImpl implements ReadableBuffer {
    final byte[] bytes;
    int offset;
    final int end;
    /**
     * -1 means no mark has been set yet; until mark() runs, reset throws IllegalStateException.
     */
    int mark = -1;

    EmptyBufferImpl(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        // end is exclusive: offset 4 and length 3 give end 7, with indexes 4 to 6 readable.
        this.end = offset + length;
    }

    private final void ensureReadable(int length) {
        if (readableBytes() < length) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override // unnamed.ReadableBuffer
    public final int readableBytes() {
        return this.end - this.offset;
    }

    @Override // unnamed.ReadableBuffer
    public final int readUnsignedByte() {
        ensureReadable(1);
        // Masking with 0xff maps a stored byte of -1 to 255, so results run from 0 to 255.
        return this.bytes[this.offset++] & 0xff;
    }

    @Override // unnamed.ReadableBuffer
    public final void skipBytes(int length) {
        ensureReadable(length);
        this.offset += length;
    }

    @Override // unnamed.ReadableBuffer
    public final void readBytes(byte[] dest, int destOffset, int length) {
        ensureReadable(length);
        System.arraycopy(this.bytes, this.offset, dest, destOffset, length);
        this.offset += length;
    }

    @Override // unnamed.ReadableBuffer
    public final void writeTo(OutputStream outputStream, int length) throws IOException {
        ensureReadable(length);
        outputStream.write(this.bytes, this.offset, length);
        this.offset += length;
    }

    @Override // unnamed.ReadableBuffer
    public final ReadableBuffer readSlice(int length) {
        ensureReadable(length);
        int start = this.offset;
        this.offset += length;
        // The slice shares this array without copying; this buffer first moves past the sliced
        // bytes.
        return new EmptyBufferImpl(this.bytes, start, length);
    }

    @Override // unnamed.ReadableBuffer
    public final boolean markSupported() {
        return true;
    }

    @Override // unnamed.ReadableBuffer
    public final void mark() {
        this.mark = this.offset;
    }

    @Override // unnamed.ReadableBuffer
    public final void reset() {
        if (this.mark == -1) {
            throw new IllegalStateException();
        }
        // The mark is kept, so repeated resets return to the same position.
        this.offset = this.mark;
    }

    @Override // unnamed.ReadableBuffer
    public final void close() {
    }
}
