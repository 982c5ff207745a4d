/*
 * A thread that takes a permit from its NetworkThreadHelper, then drains a shared BlockingQueue of
 * PriorityTask objects. When the queue is empty it waits on its own lock for up to 30 seconds,
 * which wakeUp can cut short, then checks again under the owner's threadLock and exits if still
 * empty. On exit, detach returns the permit, notifies threadLock waiters and clears whichever of
 * the owner's worker or network thread fields points to this thread.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

final class WorkerThread extends Thread {
    final NetworkThreadHelper owner;
    private final BlockingQueue queue;
    /**
     * Makes detach take effect once, since both the idle exit and the finally block call it.
     */
    private boolean terminated = false;
    private final Object lock = new Object();

    public WorkerThread(NetworkThreadHelper owner, String name, BlockingQueue queue) {
        super();
        this.owner = owner;
        this.queue = queue;
        setName(name);
    }

    private final void logInterrupted(InterruptedException ie) {
        owner.getLogger().notice.log(String.valueOf(getName()).concat(" was interrupted"), ie);
    }

    private final void detach() {
        NetworkThreadHelper owner = this.owner;
        synchronized (owner.threadLock) {
            if (!terminated) {
                owner.permits.release();
                owner.threadLock.notifyAll();
                if (this == owner.workerThread) {
                    owner.workerThread = null;
                } else if (this == owner.networkThread) {
                    owner.networkThread = null;
                } else {
                    owner.getLogger().error.log("Current scheduler thread is neither worker nor network");
                }
                terminated = true;
            }
        }
    }

    public final void wakeUp() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /** Runs queued tasks; waits up to 30 seconds when idle and exits once the queue stays empty. */
    @Override
    public final void run() {
        boolean permitted = false;
        for (;;) {
            // The permit wait is retried after an interrupt until it succeeds; interrupts are only
            // logged.
            if (permitted) {
                break;
            }
            try {
                owner.permits.acquire();
                permitted = true;
            } catch (InterruptedException ie) {
                logInterrupted(ie);
            }
        }
        try {
            int backgroundPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            for (;;) {
                PriorityTask task = (PriorityTask) queue.poll();
                if (task != null) {
                    // Tasks whose flag is false run at priority 10; flagged ones run at the
                    // priority the thread started with.
                    android.os.Process.setThreadPriority(!task.background ? 10 : backgroundPriority);
                    task.run();
                } else {
                    synchronized (lock) {
                        // Checking under the lock that wakeUp uses means a wakeUp arriving after
                        // this check ends the wait instead of being missed.
                        if (queue.peek() == null) {
                            boolean disablePeriodicJobs = owner.shuttingDown;
                            try {
                                lock.wait(30000L);
                            } catch (InterruptedException ie) {
                                logInterrupted(ie);
                            }
                        }
                    }
                    synchronized (owner.threadLock) {
                        // The final check and detach happen together under threadLock, so a task
                        // found here is run rather than left behind by an exiting thread.
                        if (queue.peek() == null) {
                            detach();
                            return;
                        }
                    }
                }
            }
        } finally {
            detach();
        }
    }
}
