/*
 * Checks that bytesToKeyId reads the first five bytes of an array as an unsigned big-endian 40-bit
 * number, and that it throws on shorter arrays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyIdIndexTest {

    @Test
    public void readsFiveBytesBigEndian() {
        // The 1 lands in bits 32 to 39 and the 2 in bits 0 to 7, giving 0x100000002.
        assertEquals(0x100000002L, KeyIdIndex.bytesToKeyId(new byte[] {1, 0, 0, 0, 2}));
    }

    @Test
    public void bytesAreUnsignedAndExtraBytesIgnored() {
        byte[] bytes = {(byte) 0xFF, (byte) 0x80, 0x01, (byte) 0xFE, (byte) 0x81, 0x55};
        // 0xFF and 0x80 count as 255 and 128, not as negative values, and the sixth byte 0x55 is
        // ignored.
        assertEquals(0xFF8001FE81L, KeyIdIndex.bytesToKeyId(bytes));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void shortArrayThrows() {
        KeyIdIndex.bytesToKeyId(new byte[4]);
    }
}
