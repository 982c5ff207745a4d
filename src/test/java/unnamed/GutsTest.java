/*
 * Tests Guts, a snapshot of state built from arrays, counts and flags. The tests check when it
 * counts as disposed, which bit the static bit-10 check reads, and that equality and hashing go by
 * array contents and include the failure count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A serialized state snapshot: disposed and flag bits, and snapshots compared by their contents. */
public class GutsTest {
    private static Guts guts(long[] active, int disposed, int failures) {
        // Only the active array, the disposed count and the failure count vary; every other
        // constructor argument is fixed.
        return new Guts(active, new long[] {9}, true, disposed, 0, 3, 30, failures, null);
    }

    @Test
    public void anyNonzeroDisposedCountIsDisposed() {
        assertFalse(guts(new long[0], 0, 0).isDisposed());
        assertTrue(guts(new long[0], 1, 0).isDisposed());
        // A negative count is disposed too: any value other than zero counts.
        assertTrue(guts(new long[0], -1, 0).isDisposed());
    }

    @Test
    public void onlyBitTenIsRead() {
        // 1024 is 1 << 10.
        assertTrue(Guts.isBit10Set(1024));
        assertTrue(Guts.isBit10Set(1024 | 1 | 2048));
        assertFalse(Guts.isBit10Set(1023));
        // 2048 is bit 11, so it alone does not count.
        assertFalse(Guts.isBit10Set(2048));
    }

    @Test
    public void snapshotsCompareTheirArraysByContent() {
        // Distinct but equal arrays make equal snapshots with equal hash codes.
        assertEquals(guts(new long[] {1, 2}, 0, 0), guts(new long[] {1, 2}, 0, 0));
        assertEquals(guts(new long[] {1, 2}, 0, 0).hashCode(), guts(new long[] {1, 2}, 0, 0).hashCode());
        // Order matters: {1, 2} and {2, 1} differ.
        assertNotEquals(guts(new long[] {1, 2}, 0, 0), guts(new long[] {2, 1}, 0, 0));
        // The failure count also takes part in equality.
        assertNotEquals(guts(new long[] {1, 2}, 0, 0), guts(new long[] {1, 2}, 0, 1));
    }
}
