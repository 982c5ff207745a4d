/*
 * Coalesces image prefetch requests. The first request for a key creates an entry holding the
 * descriptor, callback and client. Later requests for the same key only append their callback to
 * that entry's list.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImagePrefetchTracker {
    public Object cache;

    public final void prefetch(LetterSpacingHolder descriptor, PrefetchCallback callback, Holder6 client) {
        if (cache == null) {
            cache = new LinkedHashMap();
        }
        Map cacheMap = (Map)this.cache;
        // Descriptors with equal hash codes share one key and therefore one entry.
        String key = "imageprefetch_" + descriptor.hashCode();
        ServiceHelper entry = (ServiceHelper)cacheMap.get(key);
        if (entry == null) {
            ServiceHelper newEntry = new ServiceHelper(descriptor, callback, client);
            ((Map)this.cache).put(key, newEntry);
        } else {
            ((List)entry.primary).add(callback);
        }
    }

    public final void flush(Object messageLite) {
        ((CallbackToFutureAdapter.Completer) this.cache).complete(messageLite);
    }
}
