package unnamed;

import com.google.protobuf.ByteString;

/**
 * Byte conversions for message payloads. Callers read sentinel first, which only makes sure the
 * class is loaded.
 */
public final class ByteConversions {
    public static int sentinel;

    private ByteConversions() {
    }

    /** Copies the bytes of value into a new array. */
    public static byte[] toByteArray(ByteString value) {
        return value.toByteArray();
    }
}
