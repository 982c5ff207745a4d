/*
 * Callbacks for changes to cache spans: a span added, removed, or replaced by a new span.
 */
package unnamed;
import androidx.media3.datasource.cache.CacheSpan;

public interface CacheListener {
    void onSpanRemoved(CacheSpan span);

    void onSpanAdded(SimpleCache cache, CacheSpan span);

    void onSpanUpdated(SimpleCache cache, CacheSpan oldSpan, CacheSpan newSpan);
}
