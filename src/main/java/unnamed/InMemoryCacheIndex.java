/*
 * Keeps cache entries in memory, keyed by request playlistId, plus a reverse map from each item
 * key to the request keys still waiting on it. Entries built here lock on this index, so their
 * updates and these synchronized methods share one monitor. register builds a fresh entry, carries
 * over pending keys from any entry it replaces, then swaps it into the map; getDependentEntries
 * resolves the reverse map back to live entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InMemoryCacheIndex implements CacheIndex {
    private final Map entries = new HashMap();
    private final Map dependents = new HashMap();

    private final synchronized int computeAvailable(CacheRequest request, Collection excluded) {
        // Counts items outside both the new pending keys and the replaced entry's pending set.
        // Example: total 10, 3 keys given and 2 still pending on the old entry gives 5.
        int available = request.total;
        if (excluded != null) {
            available -= excluded.size();
        }
        CacheIndexEntry existing = getEntry(request.playlistId);
        if (existing != null) {
            available -= existing.getPendingCount();
        }
        return available;
    }

    @Override
    public final synchronized CacheIndexEntry getEntry(String key) {
        TextUtils2.checkNotBlank(key);
        return (CacheIndexEntry) entries.get(key);
    }

    @Override
    public final synchronized CacheIndexEntry register(CacheRequest request, Collection pendingKeys) {
        request.getClass();
        CacheIndexEntry entry = new CacheIndexEntry(this, request);
        synchronized (entry.lock) {
            // Computed before any key is added, so the replaced entry is still the one found by
            // getEntry.
            entry.initialCount = computeAvailable(request, pendingKeys);
        }
        synchronized (entry.lock) {
            entry.failed = false;
            entry.failureCount = 0;
        }
        synchronized (entry.lock) {
            entry.previousPercent = 0;
            entry.percent = 0;
            entry.initialPercent = 0;
        }
        if (pendingKeys != null) {
            for (String key : (Collection<String>) pendingKeys) {
                entry.addPending(key);
            }
        }
        String requestKey = request.playlistId;
        CacheIndexEntry existing = getEntry(requestKey);
        if (existing != null) {
            // Carry over the items still pending on the entry being replaced.
            Set pendingCopy = null;
            synchronized (existing.lock) {
                pendingCopy = existing.pending;
            }
            Iterator it = pendingCopy.iterator();
            while (it.hasNext()) {
                entry.addPending((String) it.next());
            }
        }
        // Replacing the old entry leaves its dependency links in place; the carried-over keys
        // re-add the same pairs, which the sets ignore as duplicates.
        entries.put(requestKey, entry);
        return entry;
    }

    @Override
    public final synchronized List getDependentEntries(String key) {
        TextUtils2.checkNotBlank(key);
        List result = new ArrayList();
        Set deps = (Set) dependents.get(key);
        if (deps != null) {
            Iterator it = deps.iterator();
            while (it.hasNext()) {
                String depKey = (String) it.next();
                CacheIndexEntry dep = getEntry(depKey);
                // Request keys whose entry was removed stay in the reverse map and are skipped
                // here.
                if (dep != null) {
                    result.add(dep);
                }
            }
        }
        return result;
    }

    @Override
    public final Map getEntryMap() {
        // Returns the live map without taking the lock.
        return entries;
    }

    @Override
    public final synchronized void addDependency(String fromKey, String toKey) {
        Map map = dependents;
        Set set = (Set) map.get(fromKey);
        if (set == null) {
            set = new HashSet();
            map.put(fromKey, set);
        }
        set.add(toKey);
    }

    @Override
    public final synchronized void removeEntry(String key) {
        TextUtils2.checkNotBlank(key);
        entries.remove(key);
    }

    @Override
    public final synchronized void removeDependency(String fromKey, String toKey) {
        Map map = dependents;
        Set set = (Set) map.get(fromKey);
        if (set != null) {
            set.remove(toKey);
            // Empty sets are dropped so an item with no dependents has no map key.
            if (set.isEmpty()) {
                map.remove(fromKey);
            }
        }
    }
}
