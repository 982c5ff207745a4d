/*
 * Holds parallel key-id and entry-list arrays plus a list of annotations, and decodes a key id
 * from raw bytes.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.ByteString;

public final class KeyIdIndex {

    public static final ByteString emptyPrefix = ByteString.copyFrom(new byte[0]);
    public final long[] keyIds;
    public final List[] entryLists;
    public final List annotations;

    public KeyIdIndex(long[] keyIds, List[] entryLists, List annotations) {
        this.keyIds = keyIds;
        this.entryLists = entryLists;
        this.annotations = annotations;
    }

    public static long bytesToKeyId(byte[] keyIdBytes) {
        // Reads the first five bytes big-endian into a 40-bit value, masking each byte so it stays
        // unsigned; {1,0,0,0,2} gives 4294967298. Fewer than five bytes throws
        // ArrayIndexOutOfBoundsException.
        return (0xFFL & keyIdBytes[0]) << 32
            | (0xFFL & keyIdBytes[1]) << 24
            | (0xFFL & keyIdBytes[2]) << 16
            | (0xFFL & keyIdBytes[3]) << 8
            | (0xFFL & keyIdBytes[4]);
    }
}
