/*
 * Declares the storage operations the queue controller calls: reading the saved queue as a future,
 * clearing and flushing it, and recording items, position, source, state and a timestamp.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public interface PersistentQueueStore {
    /**
     * Interface fields are implicitly public static final; 29 days is 2,505,600,000 ms, too large
     * for an int.
     */
    long MAX_AGE_MS = TimeUnit.DAYS.toMillis(29);

    ListenableFuture getQueueFuture();

    void clear();

    void flush();

    void putAll(Map map);

    void addItem(RecordSource item);

    void setPosition(int newIndex, int playIndex);

    void setSource(QueueItemWrapper source);

    void setState(QueueStatusProto state);

    void setTimestamp(long timestampMillis);
}
