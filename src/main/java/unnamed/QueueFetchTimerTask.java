/*
 * Timer task that clears the queue's timerPending flag and calls fetchItems only when no items
 * request is outstanding.
 */
package unnamed;

import java.util.TimerTask;

final class QueueFetchTimerTask extends TimerTask {
    final MediaQueue queue;

    public QueueFetchTimerTask(MediaQueue queue) {
        super();
        this.queue = queue;
    }

    @Override
    public final void run() {
        MediaQueue queue = this.queue;
        queue.timerPending = false;
        // A non-null itemsRequest means an items fetch is still in flight, and QueueFetchCallback
        // clears it when that fetch ends.
        if (queue.itemsRequest == null) {
            queue.fetchItems();
        }
    }
}
