/*
 * Decides whether a format of a video is allowed, by parsing an itag from the format key and
 * looking it up in a set cached per video id. A missing or empty set allows every format.
 */
package unnamed;

import java.util.Set;

public final class CacheFilter implements KeyMatcher {
   public final Cache cache;

   public CacheFilter(WeakReferenceCache owner) {
      this.cache = owner.newEntry(20);
   }

   @Override
   public final boolean matches(String videoId, String formatKey) {
      boolean matches = true;
      Cache filterCache = this.cache;
      int itag = StreamingUtils.parseItagInt(formatKey);
      Set set = (Set)filterCache.get(videoId);
      // With no set, or an empty one, the result stays true. Otherwise only itags in the set
      // match.
      if (set != null && !set.isEmpty()) {
         matches = set.contains(itag);
      }

      return matches;
   }
}
