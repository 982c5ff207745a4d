/*
 * Checks a cache that holds at most 512 entries and, when a put goes past that, evicts the entry
 * read or written longest ago.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoundedLruCacheTest {

    /**
     * Keys 0 to count - 1 go in in order, so key 0 starts as the oldest; the raw type needs the
     * unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private static BoundedLruCache filled(int count) {
        BoundedLruCache cache = new BoundedLruCache();
        for (int i = 0; i < count; i++) {
            cache.put(i, "v" + i);
        }
        return cache;
    }

    @Test
    public void holdsUpTo512Entries() {
        BoundedLruCache cache = filled(512);
        assertEquals(512, cache.size());
        assertTrue(cache.containsKey(0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void evictsTheLeastRecentlyReadEntryPast512() {
        BoundedLruCache cache = filled(512);
        // Reading key 0 makes key 1 the oldest, so the 513th put evicts 1 and keeps 0 at size 512.
        cache.get(0);
        cache.put(512, "v512");
        assertEquals(512, cache.size());
        assertTrue(cache.containsKey(0));
        assertFalse(cache.containsKey(1));
    }
}
