package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface CacheIndex {
    CacheEntry getEntry(String key);

    CacheEntry register(CacheRequest request, Collection pendingKeys);

    List getDependentEntries(String key);

    Map getEntryMap();

    /**
     * CacheEntry passes the pending item key as fromKey and its own request key as toKey.
     */
    void addDependency(String fromKey, String toKey);

    void removeEntry(String key);

    void removeDependency(String fromKey, String toKey);
}
