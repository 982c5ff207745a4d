/*
 * Wraps token bytes and can keep the parcel they came from. A token built from a parcel reports
 * hasStatus, and PoTokenFailureHandler relies on this to decide whether to replace the token.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class PoToken {
    public static final PoToken TEST_TOKEN = new PoToken(new byte[]{116, 101, 115, 116});
    public final byte[] data;
    private ByteArrayParcel status;

    public PoToken(byte[] data) {
        this.data = data;
    }

    public PoToken(ByteArrayParcel parcel) {
        byte[] bytes = parcel.bytes;
        this.data = bytes;
        this.status = parcel;
    }

    @Override
    public final String toString() {
        return new String(this.data, StandardCharsets.UTF_8);
    }

    public final boolean hasStatus() {
        return this.status != null;
    }
}
