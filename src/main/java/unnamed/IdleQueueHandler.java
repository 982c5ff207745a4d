/*
 * Waits for the Android message queue to go idle, then hands a FlagTask (case 15) for the store to
 * the store's executor.
 */
package unnamed;

import android.os.MessageQueue;

public final class IdleQueueHandler implements MessageQueue.IdleHandler {
    public final OfflineEventDispatcher store;

    public IdleQueueHandler(OfflineEventDispatcher store) {
        this.store = store;
    }

    @Override
    public final boolean queueIdle() {
        OfflineEventDispatcher store = this.store;
        FlagTask task = new FlagTask(store, 15);
        store.executor.execute(task);
        // Returning false removes this handler from the message queue, so the task is posted on
        // the first idle pass only.
        return false;
    }
}
