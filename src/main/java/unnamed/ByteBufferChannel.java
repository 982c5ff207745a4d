/*
 * Wraps a byte array as a seekable source for box parsing; the position is the buffer's own
 * position, and BaseBox slices the same buffer directly.
 */
package unnamed;
import com.google.common.primitives.Ints;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferChannel implements Closeable
{
    final ByteBuffer buffer;
    
    public ByteBufferChannel(final byte[] array) {
        this.buffer = ByteBuffer.wrap(array);
    }
    
    public final int read(final ByteBuffer byteBuffer) {
        // End of data is reported as -1 only when the caller still wants bytes; an empty target
        // gets 0.
        if (this.buffer.remaining() == 0 && byteBuffer.remaining() != 0) {
            return -1;
        }
        // Copies as much as both sides allow; for example, 10 bytes left and a 4-byte target
        // copies 4 and returns 4.
        final int min = Math.min(byteBuffer.remaining(), this.buffer.remaining());
        final byte[] array = new byte[min];
        this.buffer.get(array);
        byteBuffer.put(array);
        return min;
    }
    
    public final long getPosition() {
        return this.buffer.position();
    }
    
    public final long getCapacity() {
        return this.buffer.capacity();
    }
    
    /**
     * Ints.checkedCast throws IllegalArgumentException for positions beyond int range.
     */
    public final void setPosition(final long n) {
        ((Buffer) this.buffer).position(Ints.checkedCast(n));
    }
    
    @Override
    public final void close() {
    }
}
