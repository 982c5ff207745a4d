/*
 * Checks a fixed-capacity buffer of parallel keys, 64-bit values and flags that typed add methods
 * fill one entry after another. Each test reads the public size, keys, values and flags arrays
 * directly after its adds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;

/** The flag write buffer: bytes packed into 64-bit words, values clamped into their fields, fixed capacity. */
public class KeyValueBufferTest {

    @Test
    public void bytesArePackedLittleEndianIntoWordsUnderSteppedKeys() {
        // Capacity 4 exceeds the two words that ten bytes need, so a size of 2 comes from the
        // packing and not from a full buffer.
        KeyValueBuffer buffer = new KeyValueBuffer(4, null);
        byte[] bytes = {(byte) 0x81, 2, 3, 4, 5, 6, 7, 8, 9, 10};

        buffer.addBytes(0x80000000 | (200 << 16) | 5, bytes);

        assertEquals(2, buffer.size);
        // The second word's key is 0x40 above the first.
        assertArrayEquals(new int[] {0x80400005, 0x80400045},
                Arrays.copyOf(buffer.keys, 2));
        // Byte 0 fills the lowest byte, and 0x81 is not sign-extended into the higher bytes; the
        // last two bytes fill only the low end of the second word.
        assertArrayEquals(new long[] {0x0807060504030281L, 0x0A09L},
                Arrays.copyOf(buffer.values, 2));
    }

    @Test
    public void signedValuesAreClampedToTwelveBitsAndScaledValuesToAByte() {
        KeyValueBuffer buffer = new KeyValueBuffer(6, null);

        buffer.addClampedLong(-1);
        buffer.addClampedLong(5000);
        buffer.addClampedLong(-5000);
        buffer.addScaledValue(1234);
        buffer.addScaledValue(-5);
        buffer.addScaledValue(99999);

        assertEquals(1074551979, buffer.keys[0]);
        assertEquals(1074269699, buffer.keys[3]);
        // -1, 5000 and -5000 give 0xFFF, 0x7FF and 0x800, which are the 12-bit two's complement of
        // -1, 2047 and -2048; scaled values stop at 0 and at 255.
        assertArrayEquals(new long[] {0xFFF, 0x7FF, 0x800, 12, 0, 255}, buffer.values);
    }

    @Test
    public void aFlaggedEntryIsMarkedAndBooleansAreOneOrZero() {
        KeyValueBuffer buffer = new KeyValueBuffer(3, null);

        buffer.addBoolean(7, false);
        buffer.addFlagged(8);
        buffer.addBoolean(9, true);

        assertArrayEquals(new long[] {0, 1, 1}, buffer.values);
        assertFalse(buffer.flags[0]);
        assertTrue(buffer.flags[1]);
        assertFalse(buffer.flags[2]);
    }

    @Test
    public void aFullBufferRejectsTheNextEntryAndKeepsItsSize() {
        KeyValueBuffer buffer = new KeyValueBuffer(1, null);
        buffer.addEntry(1, 10);
        try {
            buffer.addEntry(2, 20);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        // The rejected add does not advance size, so the entries already stored stay counted as
        // they were.
        assertEquals(1, buffer.size);
    }
}
