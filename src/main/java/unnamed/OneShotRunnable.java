/*
 * A Runnable wrapper whose delegate can be cleared to turn pending runs into no-ops. In one-shot
 * mode it clears the delegate before running it, so later calls find null and do nothing.
 */
package unnamed;

final class OneShotRunnable implements Runnable {
    public volatile Runnable delegate;
    private final boolean oneShot;

    public OneShotRunnable(Runnable delegate, boolean oneShot) {
        this.delegate = delegate;
        this.oneShot = oneShot;
    }

    public final void run() {
        // The volatile field is read once, so the null check and the run use the same reference.
        Runnable runnable = this.delegate;
        if (runnable != null) {
            if (this.oneShot) {
                this.delegate = null;
            }
            runnable.run();
        }
    }
}
