/*
 * Checks that the options object builds its flags from the first two values of an array, each
 * minus one, ORed together, and that equality compares the resulting flags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The playback options that PlaybackModalityManager sets: each value is ORed in minus one. */
public class BitmaskFlagsTest {
    @Test
    public void optionsCombineTheFirstTwoValuesMinusOne() {
        // (3 - 1) | (5 - 1) = 2 | 4 = 6.
        assertEquals(6, new BitmaskFlags(new int[] {3, 5}).flags);
        // Only the first two values count: (1 - 1) | (3 - 1) = 2, and the 8 makes no difference.
        assertEquals(2, new BitmaskFlags(new int[] {1, 3, 8}).flags);
        assertEquals(new BitmaskFlags(6), new BitmaskFlags(new int[] {3, 5}));
        assertNotEquals(new BitmaskFlags(6), new BitmaskFlags(new int[] {1, 5}));
    }

    @Test
    public void zeroValueThrows() {
        assertThrows(NullPointerException.class, () -> new BitmaskFlags(new int[] {3, 0}));
    }
}
