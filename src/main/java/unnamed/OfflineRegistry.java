/*
 * Central registry of offline state: cache entries keyed by URL, stream pairs, downloads, entity
 * groups, marked keys and id links. Its lock object is shared with the CacheEntry, StreamPair and
 * EntityGroup objects it creates, so all of them guard their state with one monitor. isEnabled
 * decides whether getEntry locks, and useCache decides whether responses go through the
 * ResponseCache from cacheProvider. Marking or unmarking a key also clears that entry's cached
 * details, so the next getDetails rebuilds them with the new mark.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;

public final class OfflineRegistry {

  /**
   * Placeholder value for markedKeys, which is used as a set.
   */
  private static final Object SENTINEL = new Object();
  public final ConcurrentHashMap cacheEntries;
  public final ConcurrentHashMap downloads;
  public final ConcurrentHashMap entityGroups;
  public final boolean isEnabled;
  public final HashMap keyLinks;
  public final HashMap keyLinksReverse;
  public final HashMap linkedIds;
  public final HashMap linkedIdsReverse;
  public final Object lock;
  public final ConcurrentHashMap markedKeys;
  public final Provider cacheProvider;
  /**
   * Holds evicted entries keyed by their timestamp; unmarkKey removes them again.
   */
  public final SortedMultiMap queue;
  public final Clock5 scheduler;
  public final ConcurrentHashMap streamPairs;
  public final boolean useCache;

  public OfflineRegistry(Clock5 scheduler, ConfigReader config, Provider cacheProvider) {
    this.lock = new Object();
    this.scheduler = scheduler;
    this.isEnabled = config.isOfflineEnabled();
    this.useCache = config.isCacheEnabled();
    this.cacheProvider = cacheProvider;
    this.cacheEntries = new ConcurrentHashMap();
    this.streamPairs = new ConcurrentHashMap();
    this.downloads = new ConcurrentHashMap();
    this.entityGroups = new ConcurrentHashMap();
    this.markedKeys = new ConcurrentHashMap();
    this.queue = new SortedMultiMap(new PriorityComparator(7));
    this.linkedIds = new HashMap();
    this.linkedIdsReverse = new HashMap();
    this.keyLinks = new HashMap();
    this.keyLinksReverse = new HashMap();
  }

  /**
   * Records the link both ways: key2 under key1 in keyLinksReverse, and key1 under key2 in
   * keyLinks.
   */
  public final void linkKeys(String key1, String key2) {
    synchronized (lock) {
      AndroidUtils.addToSetMap(keyLinksReverse, key1, key2);
      AndroidUtils.addToSetMap(keyLinks, key2, key1);
    }
  }

  public final CacheEntry getEntry(String key) {
    // When disabled, the lookup runs under the lock; otherwise it relies on the ConcurrentHashMap
    // alone. Both paths throw IllegalArgumentException for a blank key and return null when no
    // entry exists.
    if (!isEnabled) {
      synchronized (lock) {
        int zero = TextUtils2.ZERO;
        if (ArgumentChecks.isBlank(key)) {
          throw new IllegalArgumentException();
        }
        CacheEntry entry = (CacheEntry) cacheEntries.get(key);
        return entry;
      }
    } else {
      int zero = TextUtils2.ZERO;
      if (ArgumentChecks.isBlank(key)) {
        throw new IllegalArgumentException();
      }
      CacheEntry entry = (CacheEntry) cacheEntries.get(key);
      return entry;
    }
  }

  public final void invalidateCache(String url) {
    if (useCache) {
      ((ResponseCache) cacheProvider.get()).remove(url);
    }
  }

  public final void registerEntityGroup(OfflineVideoList descriptor, List entities, List members,
      OfflineRequestSource options) {
    synchronized (lock) {
      descriptor.getClass();
      entityGroups.put(descriptor.userId,
          new EntityGroup(this, descriptor, entities, members, options));
    }
  }

  /**
   * Reverses evict: drops the mark, clears the entry's details and takes the entry out of the
   * queue.
   */
  public final void unmarkKey(String key) {
    synchronized (lock) {
      TextUtils2.checkNotBlank(key);
      markedKeys.remove(key);
      CacheEntry entry = (CacheEntry) cacheEntries.get(key);
      if (entry != null) {
        entry.clearDetails();
        queue.remove(entry);
      }
    }
  }

  public final void registerDownload(CacheRequest entry, List entries, FormatType source,
      int priority, long start, long end, OfflineRequestSource options) {
    synchronized (lock) {
      entry.getClass();
      downloads.put(entry.playlistId, new VideoListState(this,
          entry, entries, source, priority, start, end, options));
    }
  }

  public final void linkIds(String id1, String id2) {
    synchronized (lock) {
      AndroidUtils.addToSetMap(linkedIdsReverse, id1, id2);
      AndroidUtils.addToSetMap(linkedIds, id2, id1);
      // Downloads under id2's linked ids, which now include id1, are invalidated at once.
      refreshDownloads(id2);
    }
  }

  public final void refreshDownloads(String id) {
    synchronized (lock) {
      Iterator linked = getLinkedIds(id).iterator();
      while (linked.hasNext()) {
        VideoListState download = getDownload((String) linked.next());
        if (download != null) {
          // The download's store lock is taken inside the registry lock, so code that takes both
          // locks must use this order.
          synchronized (download.store.lock) {
            download.invalidate();
          }
        }
      }
    }
  }

  public final void evict(String url) {
    synchronized (lock) {
      TextUtils2.checkNotBlank(url);
      // Marking comes first so that the details rebuilt after clearDetails report the key as
      // marked.
      markedKeys.put(url, SENTINEL);
      CacheEntry entry = (CacheEntry) cacheEntries.get(url);
      if (entry != null) {
        entry.clearDetails();
        queue.put(entry.timestamp, entry);
      }
    }
  }

  public final boolean isMarked(String url) {
    boolean marked;
    synchronized (lock) {
      TextUtils2.checkNotBlank(url);
      marked = markedKeys.containsKey(url);
    }
    return marked;
  }

  public final void updateStream(StreamQuery stream) {
    String videoId = stream.getVideoId();
    synchronized (lock) {
      StreamPair existing = (StreamPair) streamPairs.get(videoId);
      // Only an existing pair is updated; a stream for an unknown video id is ignored.
      if (existing != null) {
        existing.replaceStream(stream);
      }
    }
  }

  public final StreamPair getStreamPair(String key) {
    StreamPair pair;
    synchronized (lock) {
      TextUtils2.checkNotBlank(key);
      pair = (StreamPair) streamPairs.get(key);
    }
    return pair;
  }

  public final VideoListState getDownload(String id) {
    VideoListState download;
    synchronized (lock) {
      TextUtils2.checkNotBlank(id);
      download = (VideoListState) downloads.get(id);
    }
    return download;
  }

  public final CacheEntry createEntry(RequestAnimator key, FormatType source, int priority,
      byte[] metadata, ScheduledRequest state, OfflineStateObserver callback, long now) {
    key.getClass();
    // Built outside the lock; the put replaces any entry already stored for the same URL.
    CacheEntry entry = new CacheEntry(this,
        key, source, priority, metadata, state, callback, now);
    synchronized (lock) {
      cacheEntries.put(key.getUrl(), entry);
    }
    return entry;
  }

  public final Collection getAllEntries() {
    synchronized (lock) {
      // The returned view stays live, so later puts and removals show through it.
      return cacheEntries.values();
    }
  }

  public final Set getLinkedIds(String id) {
    Set ids;
    synchronized (lock) {
      ids = AndroidUtils.getSetOrNew(linkedIds, id);
    }
    return ids;
  }
}
