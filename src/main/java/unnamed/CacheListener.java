package unnamed;

public interface CacheListener {
    void onSpanRemoved(CacheSpan span);

    void onSpanAdded(SimpleCache cache, CacheSpan span);

    void onSpanUpdated(SimpleCache cache, CacheSpan oldSpan, CacheSpan newSpan);
}
