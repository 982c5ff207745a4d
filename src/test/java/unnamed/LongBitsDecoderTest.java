/*
 * Checks how LongBitsDecoder unpacks a start index and an end index from one long. The low bits
 * select which bit positions and widths the two fields use, and a field that stores 0 decodes to
 * Integer.MAX_VALUE, meaning unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LongBitsDecoderTest {

    @Test
    public void widthSelectorZeroReadsStartAtBit46AndEndAtBit33() {
        // Stored values are one more than the index: 6 at bit 46 decodes to 5, and 10 at bit 33
        // decodes to 9, which frees a stored 0 to mean unset.
        long packed = (6L << 46) | (10L << 33);
        assertEquals(5, LongBitsDecoder.extractStartIndex(packed));
        assertEquals(9, LongBitsDecoder.extractEndIndex(packed));
    }

    @Test
    public void widthSelectorOneReadsStartAtBit48AndWiderEnd() {
        // The end field is 15 bits wide here; selector 0 would keep only its low 13 bits.
        long packed = (3L << 48) | (((1L << 14) + 1) << 33) | 1L;
        // 3 at bit 48 gives start 2; the end field holds 2^14 + 1, which needs more than 13 bits,
        // and decodes to 2^14 = 16384.
        assertEquals(2, LongBitsDecoder.extractStartIndex(packed));
        assertEquals(1 << 14, LongBitsDecoder.extractEndIndex(packed));
    }

    @Test
    public void zeroFieldsMeanUnset() {
        assertEquals(Integer.MAX_VALUE, LongBitsDecoder.extractStartIndex(0L));
        // 3L sets only low bits, which leaves the end field at 0, so the end index reads as unset.
        assertEquals(Integer.MAX_VALUE, LongBitsDecoder.extractEndIndex(3L));
    }
}
