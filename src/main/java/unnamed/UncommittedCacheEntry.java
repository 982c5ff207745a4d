/*
 * Pair of a cache entry and its key, held in final fields; equality, hashing and the string form
 * all use both fields.
 */
package unnamed;

final class UncommittedCacheEntry {
    public final CacheEntry7 cacheEntry;
    public final YoutubeCacheKey youtubeCacheKey;

    public UncommittedCacheEntry(CacheEntry7 cacheEntry, YoutubeCacheKey youtubeCacheKey) {
        this.cacheEntry = cacheEntry;
        this.youtubeCacheKey = youtubeCacheKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UncommittedCacheEntry) {
            UncommittedCacheEntry that = (UncommittedCacheEntry) obj;
            // Both fields are dereferenced here and in hashCode, so they must be non-null.
            return this.cacheEntry.equals(that.cacheEntry)
                    && this.youtubeCacheKey.equals(that.youtubeCacheKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // The running value is multiplied by 1000003 before each field hash is XORed in, so the
        // order of the fields affects the result. Equal pairs always hash alike.
        h = (h * 1000003) ^ this.cacheEntry.hashCode();
        h = (h * 1000003) ^ this.youtubeCacheKey.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "UncommittedCacheEntry{cacheEntry=" + this.cacheEntry.toString()
                + ", youtubeCacheKey=" + this.youtubeCacheKey.toString() + "}";
    }

    public UncommittedCacheEntry() {
        throw null;
    }
}
