/*
 * Runs QueuedTasks on an executor with at most permitCount started at once. enqueue appends a
 * linked chain and addPermits raises the limit; both call dispatch, which takes tasks off the head
 * under the lock and submits them. Each finished task updates the counters and calls
 * releasePermits. After start, releasePermits reports newly freed capacity to the limiter and
 * completes idleSignal and the limiter when no counted work remains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskQueue2 {
    public final Clock5 callback;
    public final Disposable idleSignal;
    volatile int blockedCount;

    volatile boolean ready;

    volatile int startedCount;
    volatile int totalCount;

    volatile int permitCount;
    volatile int finishedCount;

    final List completedTasks;

    QueuedTask head;
    QueuedTask tail;

    private final Executor executor;
    private final boolean failFast;
    private final boolean tracing;
    private final ListenerRegistry2 limiter;

    private int releasedCount;

    public TaskQueue2(Executor executor, Clock5 callback, boolean failFast, boolean tracing) {
        this.executor = executor;
        this.callback = callback;
        this.failFast = failFast;
        this.tracing = tracing;

        this.completedTasks = new ArrayList<>();
        this.idleSignal = new Disposable();
        this.limiter = new BufferedRegistry(new BoundedBuffer(16));
    }

    public final synchronized void copyCompleted(List list) {
        list.addAll(this.completedTasks);
    }

    public final synchronized void enqueue(QueuedTask queuedTask) {
        // Walks the incoming chain by next, saving each link before relinking, so a whole
        // TaskChain can be handed over at once.
        while (queuedTask != null) {
            QueuedTask next = queuedTask.next;

            if (tail == null) {
                head = queuedTask;
                tail = queuedTask;
            } else {
                tail.next = queuedTask;

                tail = queuedTask;
            }

            queuedTask.next = null;
            queuedTask = next;
        }
        dispatch();
    }

    // Once started, hands newly free permits to the limiter and completes both signals when no work is outstanding.
    final void releasePermits() {
        if (this.ready) {
            // Outstanding work is total minus blocked minus finished, floored at 0. For example,
            // with total 5, finished 3 and permits 4, max is 2, so 2 is emitted and releasedCount
            // becomes 2. Each of the next two finishes emits 1 more, and at max 0 both signals
            // complete.
            int max = Math.max(0, totalCount - blockedCount - finishedCount);
            if (max <= permitCount) {
                if (permitCount - max > releasedCount) {
                    this.limiter.emit((permitCount - max) - releasedCount);
                    this.releasedCount = permitCount - max;
                }
                if (max == 0) {
                    this.idleSignal.complete();
                    this.limiter.complete();
                }
            }
        }
    }

    final void dispatch() {
        QueuedTask firstTask;
        // Detaches up to permitCount - startedCount tasks into a local chain. When reached from
        // enqueue or addPermits the monitor is already held, so the executor calls below also run
        // under it.
        synchronized (this) {
            firstTask = null;
            QueuedTask lastTask = null;
            while (this.startedCount < this.permitCount && this.head != null) {
                this.startedCount++;

                QueuedTask task = this.head;
                this.head = task.next;

                if (this.head == null) {
                    this.tail = null;
                }

                if (lastTask == null) {
                    firstTask = task;
                } else {
                    lastTask.next = task;
                }
                task.next = null;
                lastTask = task;
            }
        }

        while (firstTask != null) {
            QueuedTask task = firstTask;
            firstTask = task.next;
            task.next = null;

            boolean failFast = this.failFast;
            boolean tracing = this.tracing;
            task.owner = this;
            // Marks the task as started by dispatch, so it frees its slot and calls dispatch again
            // when done.
            task.notifyOnFinish = true;
            task.rethrow = failFast;
            task.traced = tracing;
            Clock5 callback = this.callback;
            if (callback != null) {
                task.state.clock = callback;
            }
            this.executor.execute(DelayConstant.wrap(task));
        }
    }

    public final synchronized void addCount(int i) {
        if (this.ready) {
            // After start, added work also counts as blocked, so the outstanding total in
            // releasePermits does not change.
            this.blockedCount += i;
        }
        this.totalCount += i;
    }

    public final synchronized void addPermits(int i) {
        this.permitCount += i;
        dispatch();
    }

    public final synchronized void start() {
        this.ready = true;
        releasePermits();
    }
}
