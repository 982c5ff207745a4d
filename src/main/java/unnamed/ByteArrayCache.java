package unnamed;

import android.util.LruCache;

/**
 * In-memory LRU cache of byte arrays keyed by string, limited to 16 MiB of array data in total.
 */
public final class ByteArrayCache extends LruCache {
    public ByteArrayCache() {
        // 16777216 bytes = 16 × 1024 × 1024, which is 16 MiB.
        super(16777216);
    }

    /**
     * Counts only the array length, so keys and object overhead do not count toward the limit.
     */
    @Override
    public final int sizeOf(Object key, Object value) {
        byte[] bytes = (byte[]) value;
        return bytes.length;
    }
}
