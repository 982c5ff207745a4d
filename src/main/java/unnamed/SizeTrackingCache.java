/*
 * Android LruCache capped at 50, counted per item under the default size of one. Whenever an Entry
 * leaves through eviction, removal or replacement, its size is subtracted from the tracker's
 * shared AtomicInteger total.
 */
package unnamed;

import android.util.LruCache;

import java.util.concurrent.atomic.AtomicInteger;

public final class SizeTrackingCache extends LruCache {

  final CacheStats2 tracker;

  public SizeTrackingCache(CacheStats2 tracker) {
    super(50);
    this.tracker = tracker;
  }

  @Override
  protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    Entry existing = (Entry) oldValue;
    super.entryRemoved(evicted, key, existing, (Entry) newValue);
    ((AtomicInteger) tracker.currentSize).addAndGet(-existing.size);
  }
}
