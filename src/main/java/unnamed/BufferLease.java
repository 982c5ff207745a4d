package unnamed;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

/**
 * A lease on resources belonging to a memory mapped buffer.
 * <p>
 * While an exclusive lease is open, the buffer refers back to it; closing the lease clears that reference.
 * <p>
 * A lease should always be explicitly closed or, preferably, allocated in a try-with-resources statement.
 */
public final class BufferLease implements AutoCloseable {
    public final MemoryMappedBuffer buffer;
    public final boolean isFormatTwo;
    public final boolean isExclusive;
    public final int unitSize;
    public final long startOffset;

    public BufferLease(MemoryMappedBuffer buffer) {
        this.buffer = buffer;
        isFormatTwo = buffer.state == 2;
        // Exclusive only when h is 2 and a_2 is null. Only then does the lease take f as its start
        // offset and store itself in g.
        isExclusive = isFormatTwo && buffer.file == null;
        unitSize = buffer.size;
        startOffset = isExclusive ? buffer.address : 0;

        if (isExclusive) {
            buffer.copySource = this;
        }
    }

    @Override
    public final void close() {
        // g is cleared even for non-exclusive leases, which never set it.
        buffer.unmapMemory(startOffset, unitSize);
        buffer.copySource = null;
    }
}
