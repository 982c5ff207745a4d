package unnamed;

import java.nio.ByteBuffer;

public final class OutputPrefixes {

    public static final ImmutableBytes emptyPrefix = ImmutableBytes.copyOf(new byte[0]);

    /**
     * Five bytes: marker 0, then the key id big-endian. For example, id 1 gives 00 00 00 00 01.
     */
    public static final ImmutableBytes tinkPrefix(int keyId) {
        return ImmutableBytes.copyOf(
            ByteBuffer.allocate(5).put((byte)0).putInt(keyId).array());
    }

    /**
     * Same layout with marker 1. For example, id 1 gives 01 00 00 00 01.
     */
    public static final ImmutableBytes legacyPrefix(int keyId) {
        return ImmutableBytes.copyOf(
            ByteBuffer.allocate(5).put((byte)1).putInt(keyId).array());
    }
}
