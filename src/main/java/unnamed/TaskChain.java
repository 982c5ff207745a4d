/*
 * Builds a singly linked list of QueuedTasks through their next links, with head, tail and a size
 * count; TaskQueue2.enqueue takes such a head and walks the same links.
 */
package unnamed;
import io.reactivex.Completable;

public final class TaskChain {
    public final int concurrency;
    public QueuedTask head;

    public Completable dispatcher;

    public int size;

    QueuedTask tail;

    public TaskChain(int i, Completable queue) {
        this.concurrency = i;
        this.dispatcher = queue;
    }

    public final void append(TaskStringId taskStringId, Runnable runnable) {
        QueuedTask cdhTask = new QueuedTask(taskStringId, runnable);

        QueuedTask localTail = this.tail;
        if (localTail == null) {
            this.head = cdhTask;
        } else {
            localTail.next = cdhTask;
        }

        this.tail = cdhTask;
        cdhTask.next = null;

        this.size++;
    }

    /**
     * Appends only when b is true; otherwise the chain and size are unchanged.
     */
    public final void appendIf(TaskStringId taskStringId, Runnable runnable, boolean b) {
        if (b) {
            append(taskStringId, runnable);
        }
    }
}
