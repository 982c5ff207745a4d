package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface CacheIndex {
    CacheIndexEntry getEntry(String key);

    CacheIndexEntry register(CacheRequest request, Collection pendingKeys);

    List getDependentEntries(String key);

    Map getEntryMap();

    /**
     * CacheIndexEntry passes the pending item key as fromKey and its own request key as toKey.
     */
    void addDependency(String fromKey, String toKey);

    void removeEntry(String key);

    void removeDependency(String fromKey, String toKey);
}
