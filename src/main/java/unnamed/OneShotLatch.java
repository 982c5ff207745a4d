/*
 * Threads wait on this object's monitor until the open flag is set. open() wakes all waiters, and
 * getAndReset closes the latch again so it can be reused. Every wait loops on the flag, so a
 * spurious wakeup just waits again. The timed variants compute a deadline from
 * SystemClock.elapsedRealtime and return the flag's state when they stop, whether it opened or
 * time ran out.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A one-shot latch that blocks threads until another thread opens it.
 */
public final class OneShotLatch {
    public boolean open;

    public OneShotLatch() {
        this.open = false;
    }

    public final synchronized void open() {
        this.open = true;
        notifyAll();
    }

    public final synchronized void block() throws InterruptedException {
        while (!this.open) {
            wait();
        }
    }

    public final synchronized void blockUninterruptibly() {
        // Interrupts are caught while waiting and re-asserted once the latch opens, so the caller
        // still sees the thread's interrupt status.
        boolean wasInterrupted = false;
        while (!this.open) {
            try {
                wait();
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
        }
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean blockTimeout(long timeoutMs) throws InterruptedException {
        // A zero or negative timeout returns the current state at once, without waiting.
        if (timeoutMs > 0) {
            long nowMs = SystemClock.elapsedRealtime();
            long nextMs = nowMs + timeoutMs;
            // If now plus the timeout overflows, the deadline wraps below now, so the method waits
            // without any limit instead.
            if (nextMs < nowMs) {
                block();
            } else {
                while (!this.open && nowMs < nextMs) {
                    // Each wait gets only the time left, and the clock is re-read after every
                    // wakeup: with a 500 ms timeout and a wakeup at 200 ms, it waits about 300 ms
                    // more.
                    wait(nextMs - nowMs);
                    nowMs = SystemClock.elapsedRealtime();
                }
            }
        }
        return this.open;
    }

    /**
     * Same deadline logic as blockTimeout, but interrupts are caught and re-asserted on return
     * instead of thrown.
     */
    public final synchronized boolean blockTimeoutUninterruptibly(long timeoutMs) {
        if (timeoutMs > 0) {
            long nowMs = SystemClock.elapsedRealtime();
            long nextMs = nowMs + timeoutMs;
            if (nextMs < nowMs) {
                blockUninterruptibly();
            } else {
                boolean wasInterrupted = false;
                while (!this.open && nowMs < nextMs) {
                    try {
                        wait(nextMs - nowMs);
                    } catch (InterruptedException e) {
                        wasInterrupted = true;
                    }
                    nowMs = SystemClock.elapsedRealtime();
                }
                if (wasInterrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return this.open;
    }

    /**
     * Reads and closes in one locked step, so if callers consume only through this method, one of
     * them sees true for each opening.
     */
    public final synchronized boolean getAndReset() {
        boolean openToReturn;
        openToReturn = this.open;
        this.open = false;
        return openToReturn;
    }

    public final synchronized boolean isOpen() {
        return this.open;
    }

    /**
     * Returns true only for the caller that moves the latch from closed to open; if it is already
     * open, this returns false and wakes no one.
     */
    public final boolean tryOpen() {
        synchronized (this) {
            if (this.open) {
                return false;
            }
            this.open = true;
            notifyAll();
            return true;
        }
    }

    /**
     * Starts closed, like the no-argument constructor, because the field defaults to false.
     */
    public OneShotLatch(byte[] unused, byte[] unusedToo) {}
}
