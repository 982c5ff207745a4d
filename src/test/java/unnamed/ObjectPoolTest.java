/*
 * Checks ObjectPool as a stack with a fixed capacity: release stores an object, and acquire hands
 * back the most recently stored one, or null when the pool is empty.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {

    @Test
    public void releasedObjectsComeBackLastInFirstOut() {
        ObjectPool pool = new ObjectPool(2);
        assertNull(pool.acquire());
        Object a = new Object();
        Object b = new Object();
        // Both objects fit in a pool of size 2, so acquire gives b first, then a, then null.
        assertTrue(pool.release(a));
        assertTrue(pool.release(b));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void fullPoolDropsAndDoubleReleaseThrows() {
        ObjectPool pool = new ObjectPool(1);
        Object a = new Object();
        assertTrue(pool.release(a));
        // Releasing an object already in the pool throws; releasing a new one into the full pool
        // of 1 returns false and leaves a in place.
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertFalse(pool.release(new Object()));
        assertSame(a, pool.acquire());
    }

    @Test
    public void sizeMustBePositive() {
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0));
    }
}
