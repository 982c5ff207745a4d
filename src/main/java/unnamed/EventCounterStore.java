package unnamed;

import java.util.Map;

/**
 * Counts events by type, keeping short-term and long-term sets apart.
 */
public interface EventCounterStore {
    Map getCounts();

    Map getTimestamps();

    void pruneExpired(Amount now);

    void clear();

    void recordShortTerm(int eventType, Amount timestamp);

    void recordLongTerm(int eventType, Amount timestamp);
}
