package unnamed;

import androidx.media3.datasource.cache.CacheSpan;

/**
 * Keeps a cache within a target size: it hears of spans as they are added, touched and removed,
 * reports the size it tracks and the size it aims for, and evicts once eviction is enabled.
 */
public interface CacheEvictor {
    void onSpanAdded(SimpleCache cache, CacheSpan span);

    void onSpanTouched(SimpleCache cache, CacheSpan oldSpan, CacheSpan newSpan);

    void removeSpan(CacheSpan span);

    long getCurrentSize();

    long getTargetSize();

    void enableEviction();

    boolean requiresCacheSpanTouch();

    void onCacheSizeChanged(SimpleCache cache, long size);
}
