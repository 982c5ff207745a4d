/*
 * Shared zero-length byte array for code that needs an empty buffer.
 */
package unnamed;

public final class EmptyBytes {
    public static final byte[] EMPTY = new byte[0];
}
