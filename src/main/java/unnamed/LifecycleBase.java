/*
 * Runs three nested release stages, each at most once, guarded by bit flags and the object's
 * monitor. stopOnce triggers shutDownOnce, which triggers tearDownOnce, so the hooks fire in the
 * order onTearDown, onShutDown, onStop, and each fires only the first time. release and close call
 * stopLegacy, swallow any Throwable from it, and then force the state to fully released.
 */
package unnamed;

public class LifecycleBase {
    // Bit flags: 1 torn down, 2 shut down, 4 stopped; 7 means fully released.
    private int state = 0;

    /**
     * Sets the flag and returns true only the first time; e.g. state 1 with flag 2 becomes 3 and
     * returns true, and a repeat call with 2 returns false.
     */
    private final boolean markState(int flag) {
        int currentState = this.state;
        boolean alreadyHasFlag = (currentState & flag) == flag;
        if (alreadyHasFlag) {
            return false;
        }
        this.state = currentState | flag;
        return true;
    }

    protected void onTearDown() {}

    protected void onShutDown() {}

    protected void onStop() {}

    @Deprecated
    protected void stopLegacy() {
        stopOnce();
    }

    public final void tearDownOnce() {
        synchronized (this) {
            try {
                if (markState(1)) {
                    onTearDown();
                }
            } catch (RuntimeException e) {
                throw e;
            }
        }
    }

    public final void shutDownOnce() {
        synchronized (this) {
            try {
                if (markState(2)) {
                    // The nested call re-enters the same monitor, which Java allows.
                    tearDownOnce();
                    onShutDown();
                }
            } catch (RuntimeException e) {
                throw e;
            }
        }
    }

    public void stopOnce() {
        synchronized (this) {
            try {
                if (markState(4)) {
                    shutDownOnce();
                    onStop();
                }
            } catch (RuntimeException e) {
                throw e;
            }
        }
    }

    /**
     * If a hook throws during release, the state still becomes 7, so later calls do nothing and
     * the hooks that did not run are skipped for good.
     */
    public final synchronized void release() {
        if (this.state != 7) {
            try {
                stopLegacy();
            } catch (Throwable ignore) {
            }
            this.state = 7;
        }
    }

    public final synchronized void close() {
        release();
    }
}
