package unnamed;

import android.os.Process;

/**
 * Runs a NamedThreadFactory task on its new thread after giving the thread the factory's priority
 * and name prefix.
 */
public final class ThreadSetupRunnable implements Runnable {
    private final NamedThreadFactory factory;
    private final Runnable task;

    public ThreadSetupRunnable(NamedThreadFactory factory, Runnable task, int kind) {
        this.factory = factory;
        this.task = task;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(factory.threadPriority);
        Thread.currentThread().setName(factory.namePrefix);
        task.run();
    }
}
