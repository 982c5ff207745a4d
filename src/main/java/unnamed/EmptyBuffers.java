/*
 * Shares one zero-length ReadableBuffer built over an empty array.
 */
package unnamed;

public final class EmptyBuffers {
    public static final ReadableBuffer EMPTY = new EmptyBufferImpl(new byte[0], 0, 0);
}
