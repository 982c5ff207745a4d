/*
 * Checks that each handle from newHandle() adds one to refCount, and that releasing a handle takes
 * that one back only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RefCounterTest {

    @Test
    public void handlesRaiseAndReleaseLowerTheCount() {
        RefCounter counter = new RefCounter();
        RefHandle first = counter.newHandle();
        RefHandle second = counter.newHandle();
        assertEquals(2, counter.refCount);
        counter.release(first);
        assertEquals(1, counter.refCount);
        counter.release(second);
        assertEquals(0, counter.refCount);
    }

    @Test
    public void releasingSameHandleTwice_countsOnce() {
        // Starting at 3, the handle lifts the count to 4, and two releases of it bring the count
        // back to 3, not 2.
        RefCounter counter = new RefCounter(3);
        RefHandle handle = counter.newHandle();
        counter.release(handle);
        counter.release(handle);
        assertEquals(3, counter.refCount);
    }
}
