/*
 * Declares a store of per-event-type counts and last-record timestamps, split into short-term and
 * long-term records that can be pruned or cleared.
 */
package unnamed;
import com.google.protobuf.Timestamp;

import java.util.Map;

public interface EventCounterStore {
    Map getCounts();

    Map getTimestamps();

    void pruneExpired(Timestamp now);

    void clear();

    void recordShortTerm(int eventType, Timestamp timestamp);

    void recordLongTerm(int eventType, Timestamp timestamp);
}
