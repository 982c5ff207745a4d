/*
 * Thread that raises its own priority as it starts, then runs the given task.
 */
package unnamed;

final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        // setThreadPriority applies to the calling thread, so it must run here, on this thread
        // itself, rather than in the constructor.
        android.os.Process.setThreadPriority(-4);
        super.run();
    }
}
