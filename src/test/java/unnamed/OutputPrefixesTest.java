/*
 * Checks the five-byte output prefixes, each a marker byte followed by the key id in big-endian
 * order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class OutputPrefixesTest {

    @Test
    public void tinkPrefixIsMarkerZeroThenBigEndianKeyId() {
        assertArrayEquals(new byte[] {0, 0x12, 0x34, 0x56, 0x78},
                OutputPrefixes.tinkPrefix(0x12345678).toByteArray());
    }

    @Test
    public void legacyPrefixIsMarkerOneThenBigEndianKeyId() {
        // -2 in two's complement is 0xfffffffe, so marker 1 is followed by ff ff ff fe.
        assertArrayEquals(new byte[] {1, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xfe},
                OutputPrefixes.legacyPrefix(-2).toByteArray());
    }
}
