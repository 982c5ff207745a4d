/*
 * Store addressed by int keys, with optional string reads, writes, removal, a primary value and
 * creation of per-key listeners.
 */
package unnamed;

import java.util.Optional;

public interface KeyValueStore {
    ActionLoggerInstance createListener(int key, LatencyActionLoggerCacheEntryType entryType);

    Optional getString(int key, String defaultValue);

    void remove3(int key);

    void putString(int key, String value);

    Optional getPrimary();
}
