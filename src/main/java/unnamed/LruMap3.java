/*
 * A LinkedHashMap kept in access order that drops its least recently used entry as soon as its
 * size exceeds maxSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap3 extends LinkedHashMap {
   final int maxSize;
   public LruMap3(int initialCapacity, int maxSize) {
      super(initialCapacity, 0.75F, true);
      this.maxSize = maxSize;
   }

   protected final boolean removeEldestEntry(Map.Entry eldest) {
      return this.size() > this.maxSize;
   }
}
