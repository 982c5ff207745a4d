/*
 * Runs a given task on a thread named "fonts-androidx" that first sets its own Android priority.
 */
package unnamed;

public final class FontsThread extends Thread {
    private final int mPriority = 10;

    public FontsThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    @Override
    public final void run() {
        // Called inside run so the priority applies to this new thread, not the thread that
        // created it.
        android.os.Process.setThreadPriority(this.mPriority);
        super.run();
    }
}
