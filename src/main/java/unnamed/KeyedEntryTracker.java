/*
 * Tracks, per request key, the token entries from the last tracked request, and invalidates that
 * key in the cache once one of its entries shows up among added item ids. onRequestWithTokens
 * stores or drops the entries for a key, and onItemsAdded checks them against the added ids.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class KeyedEntryTracker implements RequestCallback2 {
    private final Cache2 tracker;
    private final Map entries;

    protected KeyedEntryTracker(Cache2 cache) {
        this.tracker = cache;
        this.entries = new ConcurrentHashMap();
    }

    @Override
    public void onItemsAdded(Collection added) {
        Collection completedKeys = new HashSet();
        Map entryMap = this.entries;
        for (Map.Entry entry : (Set<Map.Entry>) entryMap.entrySet()) {
            Collection itemIds = (Collection) entry.getValue();
            for (Entry item : (Collection<Entry>) itemIds) {
                int stateInt = item.type;
                int typeSlot = EnumNumberHelpers.mapInt3(stateInt);
                if (typeSlot == 0) {
                    typeSlot = 1;
                    }
                // An entry counts only if mapInt3 of its type, with 0 read as 1, equals 3 and its
                // id is in added; the first such entry marks the key, and the scan moves on to the
                // next key.
                if (typeSlot != 3 || !added.contains(item.id)) {
                    continue;
                    }
                completedKeys.add((String) entry.getKey());
                break;
                }
            }
        // Keys are removed from the map before invalidate runs, each with true as the second
        // argument.
        entryMap.keySet().removeAll(completedKeys);
        Iterator it = completedKeys.iterator();
        while (it.hasNext()) {
            Object key = it.next();
            String keyStr = (String) key;
            tracker.invalidate(keyStr, true);
            }
    }

    @Override
    public final void onRequestWithTokens(InnerTubeRequest request, Collection tokens) {
        String key = keyOf(request);
        // TextUtils.isEmpty covers both null and empty keys, which are ignored.
        if (TextUtils.isEmpty(key)) {
            return;
            }
        // A new call replaces the stored tokens; empty tokens or an untracked request drop the
        // key.
        if (tokens.isEmpty() || !request.shouldTrack()) {
            entries.remove(key);
            }
        else {
            entries.put(key, tokens);
            }
    }

    protected abstract String keyOf(InnerTubeRequest request);
}
