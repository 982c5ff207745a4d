/*
 * Builds five-byte output prefixes: one marker byte, 0 for tinkPrefix or 1 for legacyPrefix, then
 * the key id as four big-endian bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import com.google.protobuf.ByteString;

public final class OutputPrefixes {

    public static final ByteString emptyPrefix = ByteString.copyFrom(new byte[0]);

    public static final ByteString tinkPrefix(int keyId) {
        // keyId 258 gives 00 00 00 01 02, and negative ids keep their two's-complement bytes.
        return ByteString.copyFrom(
            ByteBuffer.allocate(5).put((byte)0).putInt(keyId).array());
    }

    public static final ByteString legacyPrefix(int keyId) {
        return ByteString.copyFrom(
            ByteBuffer.allocate(5).put((byte)1).putInt(keyId).array());
    }
}
