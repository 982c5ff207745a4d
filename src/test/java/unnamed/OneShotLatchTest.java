/*
 * Exercises OneShotLatch from helper threads: a latch starts closed, the block variants wait until
 * it opens, and tryOpen, open and getAndReset change its state. Each test waits for its helper
 * thread to reach a waiting state before opening the latch, so the wake-up path is checked rather
 * than a latch that was already open.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The latch that holds executor threads back until the app lets them run. */
@RunWith(RobolectricTestRunner.class)
public class OneShotLatchTest {
    /**
     * Spins with Thread.yield until the thread reports the given state; if that never happens, the
     * test timeout ends the run.
     */
    private static void awaitState(Thread thread, Thread.State state) {
        while (thread.getState() != state) {
            Thread.yield();
        }
    }

    @Test(timeout = 10000)
    public void tryOpenWakesBlockedThreadsOnlyOnce() throws Exception {
        OneShotLatch latch = new OneShotLatch();
        AtomicBoolean passed = new AtomicBoolean();
        Thread waiter = new Thread(() -> {
            try {
                latch.block();
                passed.set(true);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        waiter.start();
        awaitState(waiter, Thread.State.WAITING);

        // tryOpen returns true only for the call that opens the latch, so the second call below
        // returns false.
        assertTrue(latch.tryOpen());
        waiter.join();
        assertTrue(passed.get());
        assertFalse(latch.tryOpen());
    }

    @Test(timeout = 10000)
    public void openWakesABlockedThread() throws Exception {
        OneShotLatch latch = new OneShotLatch();
        Thread waiter = new Thread(() -> {
            try {
                latch.block();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        waiter.start();
        awaitState(waiter, Thread.State.WAITING);

        latch.open();
        waiter.join();
    }

    @Test(timeout = 10000)
    public void getAndResetClosesTheLatchForReuse() throws Exception {
        OneShotLatch latch = new OneShotLatch();
        // A zero timeout on a closed latch returns false at once instead of waiting.
        assertFalse(latch.blockTimeout(0));
        latch.open();
        // Once the latch is open, even a negative timeout returns true without waiting.
        assertTrue(latch.blockTimeout(-1));
        // getAndReset returns whether the latch was open and then closes it, so a second call
        // returns false.
        assertTrue(latch.getAndReset());
        assertFalse(latch.isOpen());
        assertFalse(latch.getAndReset());
    }

    @Test(timeout = 10000)
    public void timedWaitsEndWhenOpenedAndAnOverflowingTimeoutWaitsForOpen() throws Exception {
        OneShotLatch unbounded = new OneShotLatch();
        AtomicBoolean opened = new AtomicBoolean();
        Thread waiter = new Thread(() -> {
            try {
                // With Long.MAX_VALUE the thread reaches plain WAITING, an untimed wait, and the
                // call returns true when the latch opens.
                opened.set(unbounded.blockTimeout(Long.MAX_VALUE));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        waiter.start();
        awaitState(waiter, Thread.State.WAITING);
        unbounded.tryOpen();
        waiter.join();
        assertTrue(opened.get());

        OneShotLatch timed = new OneShotLatch();
        AtomicBoolean timedOpened = new AtomicBoolean();
        // A 60,000 timeout leaves the thread in TIMED_WAITING, and opening the latch ends that
        // wait early with true.
        Thread timedWaiter = new Thread(() -> timedOpened.set(timed.blockTimeoutUninterruptibly(60_000)));
        timedWaiter.start();
        awaitState(timedWaiter, Thread.State.TIMED_WAITING);
        timed.tryOpen();
        timedWaiter.join();
        assertTrue(timedOpened.get());
    }

    @Test(timeout = 10000)
    public void blockingUninterruptiblyKeepsTheInterrupt() throws Exception {
        OneShotLatch latch = new OneShotLatch();
        AtomicBoolean stillInterrupted = new AtomicBoolean();
        Thread waiter = new Thread(() -> {
            latch.blockUninterruptibly();
            stillInterrupted.set(Thread.currentThread().isInterrupted());
        });
        waiter.start();
        awaitState(waiter, Thread.State.WAITING);
        waiter.interrupt();
        // The interrupt is swallowed and the thread waits again.
        awaitState(waiter, Thread.State.WAITING);
        latch.tryOpen();
        waiter.join();
        // The interrupt status is set again by the time blockUninterruptibly returns, so the
        // caller still sees it.
        assertTrue(stillInterrupted.get());
    }
}
