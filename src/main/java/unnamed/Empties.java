/*
 * Holds a singleton marker instance and shared zero-length long, short and byte arrays, which
 * callers can reuse instead of allocating new empty arrays.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class Empties implements Marker {
   public static final Empties INSTANCE = new Empties();
   public static final long[] EMPTY_LONGS = new long[0];
   public static final short[] EMPTY_SHORTS = new short[0];
   public static final byte[] EMPTY_BYTES = new byte[0];

   static {
      new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
   }
}
