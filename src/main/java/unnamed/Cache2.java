package unnamed;

import java.util.function.Function;

/** A cache keyed by a String. */
public interface Cache2 {
    /** Retrieves an entry from the cache. */
    CacheEntry5 get(String cacheKey);

    /**
     * Adds or replaces an entry in the cache.
     *
     * @param cacheKey The key that identifies the cache entry.
     * @param entry The new cache entry.
     */
    void put(String cacheKey, CacheEntry5 entry);

    void initialize();

    /**
     * Invalidates an entry in the cache.
     *
     * @param cacheKey Cache key
     */
    void markExpired(String cacheKey, boolean fullExpire);

    /**
     * Removes an entry from the cache.
     *
     * @param key Cache key
     */
    void remove(String key);

    void clear();

    /** Returns the size of the cache. */
    int getSize();

    /** Whether the cache currently holds any entries. */
    boolean isEmpty();

    /** Modifies a cache entry. */
    void modify(String key, Function update);

}
