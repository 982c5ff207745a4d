/*
 * Wraps a byte array with an offset and a length as a value key. Equality and hashing use the
 * contents of the whole array, not only the range from offset for length bytes, together with the
 * offset and the length.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteArrayKey(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) return false;

        ByteArrayKey other = (ByteArrayKey) obj;
        // Two keys with equal arrays but different offsets or lengths are unequal.
        return Arrays.equals(this.data, other.data)
                && this.offset == other.offset
                && this.length == other.length;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(java.util.Arrays.hashCode(this.data), this.offset, this.length);
    }
}
