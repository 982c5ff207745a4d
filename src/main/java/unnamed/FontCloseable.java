/*
 * Handle whose close gives up one entry's claim on shared font registrations. Under the registry
 * lock, it visits each feature tag the handle recorded and drops or lowers the entry's count in
 * the holder for that queue and tag. If the entry owned a tag and no longer holds it, ownership
 * passes to a live, non-stale peer, whose stored callback is then invoked, or else the
 * registration is removed and onRelease runs. Finally the entry's refCount falls; at zero the
 * entry is marked released and unmapped, and onEmpty runs after the lock is released.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.rive.v1.core.CommandQueue;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class FontCloseable implements AutoCloseable {
   public boolean closed;
   final RiveSharedFontCache registry;
   public final NotificationHelper entry;
   private final Function2 onRelease;
   private final Function1 onEmpty;
   public final Set keys;

   public FontCloseable(RiveSharedFontCache registry, NotificationHelper entry, Function2 onRelease, Function1 onEmpty) {
      this.registry = registry;
      this.entry = entry;
      this.onRelease = onRelease;
      this.onEmpty = onEmpty;
      this.keys = new LinkedHashSet<>();
   }

   @Override
   public void close() {
      RiveSharedFontCache registry = this.registry;
      NotificationHelper entry;
      boolean shouldRelease;

      synchronized(registry.lock) {
         // A second close returns at once, so counts fall only once per handle.
         if (this.closed) {
            return;
         }

         this.closed = true;
         entry = this.entry;
         Object cacheKey = entry.key;
         CommandQueue commandQueue = ((CacheKey) cacheKey).queue;
         Set keys = this.keys;

         for (String featureTag : (Set<String>) keys) {
            QueueKey queueKey = new QueueKey(commandQueue, featureTag);
            Map entriesByKey = registry.lruChain;
            FamilySubscription holder = (FamilySubscription) entriesByKey.get(queueKey);
            if (holder != null) {
               Object holders = holder.refs;
               ColorResolver refCount = (ColorResolver) ((LinkedHashMap) holders).get(entry);
               if (refCount != null) {
                  // A count of 1 removes the entry from the holder; a count of 3 becomes 2, so the
                  // entry still holds the tag and no handover happens.
                  int count = refCount.size;
                  if (count <= 1) {
                     ((LinkedHashMap) holders).remove(entry);
                  } else {
                     count--;
                     refCount.size = count;
                  }
               }

               // The closed entry was the active one: hand the key over to another live entry.
               if (!((Map) holders).containsKey(entry) && holder.owner == entry) {
                  // The loop keeps the last qualifying peer in insertion order, not the first.
                  Iterable candidates = ((LinkedHashMap) holders).entrySet();
                  Object replacement = null;
                  for (Object candidate : candidates) {
                     Map.Entry mapEntry = (Map.Entry) candidate;
                     NotificationHelper other = (NotificationHelper) mapEntry.getKey();
                     if (!other.released && !RiveSharedFontCache.isStale((FontAsset) other.payload)) {
                        replacement = candidate;
                     }
                  }

                  Map.Entry next = (Map.Entry) replacement;
                  if (next != null) {
                     // The callback stored in the new owner's ColorResolver is called with that
                     // owner's payload and the tag.
                     holder.owner = (NotificationHelper) next.getKey();
                     ((Function2) ((ColorResolver) next.getValue()).storage).invoke(((NotificationHelper) next.getKey()).payload, featureTag);
                     continue;
                  }
                  // No live peer is left, so the registration is dropped and onRelease gets the
                  // closing entry's payload.
                  holder.owner = null;
                  entriesByKey.remove(queueKey);
                  this.onRelease.invoke(entry.payload, featureTag);
                  continue;
               }
               // Reached when the entry still holds the tag or never owned it; the holder is
               // removed only when no entries remain.
               if (((LinkedHashMap) holders).isEmpty()) {
                  entriesByKey.remove(queueKey);
               }
            }
         }

         keys.clear();
         // refCount counts the open handles on the entry; the pre-decrement means the last close
         // sees 0.
         shouldRelease = --entry.refCount == 0;

         if (shouldRelease) {
            entry.markReleased();
            Map activeHandles = registry.cacheMap;
            // The map entry is removed only if it still points at this entry, so a newer entry
            // under the same key stays.
            if (activeHandles.get(cacheKey) == entry) {
               activeHandles.remove(cacheKey);
            }
         }
      }

      // onEmpty runs outside the lock, so its work does not happen while other registry calls are
      // held back.
      if (shouldRelease) {
         this.onEmpty.invoke(entry.payload);
      }
   }
}
