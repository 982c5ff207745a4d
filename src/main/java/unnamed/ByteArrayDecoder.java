/*
 * Turns stored bytes into a value chosen by the mode fixed at construction. Mode 0 returns the
 * same array, mode 1 rebuilds a set of strings, and any other mode passes the bytes to
 * SettingsController.parseConfig.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public final class ByteArrayDecoder implements ValueDecoder {
    private final int mode;

    public ByteArrayDecoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object decode(byte[] bArr) {
        int i = this.mode;
        Object bx;
        if (i != 0) {
            if (i != 1) {
                bx = SettingsController.parseConfig(bArr);
            } else {
                int length = bArr.length;
                // An empty array gives an empty set without reading any prefix.
                if (length == 0) {
                    bx = new HashSet();
                } else {
                    // Sequence of int length prefixes, each followed by that many UTF-8 bytes.
                    HashSet set = new HashSet();
                    bx = set;
                    ByteBuffer wrap = ByteBuffer.wrap(bArr);
                    while (wrap.position() < length) {
                        // getInt reads big-endian, the ByteBuffer default: bytes 0,0,0,2,'h','i'
                        // give one entry "hi", and a repeated string adds nothing to the set.
                        int i2 = wrap.getInt();
                        String str = new String(bArr, wrap.position(), i2, StandardCharsets.UTF_8);
                        ((Buffer) wrap).position(wrap.position() + i2);
                        set.add(str);
                    }
                }
            }
        } else {
            bx = bArr;
        }
        return bx;
    }
}
