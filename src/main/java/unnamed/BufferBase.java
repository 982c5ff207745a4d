package unnamed;

/**
 * Base of the ReadableBuffer implementations: the bounds check before a read, and the defaults for
 * buffers that can't mark and hold nothing to release.
 */
public abstract class BufferBase implements ReadableBuffer {
    /** Throws when fewer than length bytes remain to be read. */
    protected final void ensureReadable(int length) {
        if (readableBytes() < length) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark() {
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
    }
}
