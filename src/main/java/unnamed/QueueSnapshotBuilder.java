/*
 * Merges three completed futures into one LocalQueueSnapshot: the queue list with the up-next list
 * appended, the history list, the stored timestamp and an autoplay index at the boundary between
 * them. Futures.getDone requires every future to be finished already, so call must run only after
 * all three complete. A future that is not done yet throws IllegalStateException, and a failed or
 * cancelled one rethrows its failure.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueueSnapshotBuilder implements Callable {
    public final ListenableFuture queueFuture;
    public final ListenableFuture upNextFuture;
    public final ListenableFuture historyFuture;
    public final LocalQueueSnapshot headerData;
    public final long timestamp;

    public QueueSnapshotBuilder(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, ListenableFuture listenableFuture3, LocalQueueSnapshot localQueueSnapshot, long j) {
        this.queueFuture = listenableFuture;
        this.upNextFuture = listenableFuture2;
        this.historyFuture = listenableFuture3;
        this.headerData = localQueueSnapshot;
        this.timestamp = j;
    }

    @Override
    public final Object call() {
        GoogleLogger logger2 = PersistentMusicQueueController.LOG;
        // This list is mutated by addAll below, so the queue future must deliver a modifiable
        // list. An immutable one would throw UnsupportedOperationException.
        List list = (List) Futures.getDone(this.queueFuture);
        List list2 = (List) Futures.getDone(this.upNextFuture);
        List list3 = (List) Futures.getDone(this.historyFuture);
        // Start of the up-next items, or the last queue item when there are none.
        int index = list2.isEmpty() ? list.size() - 1 : list.size();
        long timestamp = this.timestamp;
        LocalQueueSnapshot headerData = this.headerData;
        // With 3 queue items and an empty up-next list the index is 2. With 3 queue items and 4
        // up-next items it is 3, the first up-next item once the lists are merged. An empty queue
        // with no up-next items gives -1, which is clamped to 0.
        int max = Math.max(0, index);
        list.addAll(list2);
        LocalQueueSnapshotBuilder builder = new LocalQueueSnapshotBuilder(headerData);
        builder.setTimestamp(timestamp);
        builder.setHistory(list3);
        builder.setQueue(list);
        builder.setAutoplayIndex(max);
        return builder.build();
    }
}
