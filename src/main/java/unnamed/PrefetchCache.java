package unnamed;
import com.google.common.base.Supplier;

import static com.google.common.base.Preconditions.checkNotNull;

import android.util.LruCache;
import android.util.Pair;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A cache for managing prefetched Player API requests and their
 * results.
 */

public final class PrefetchCache {

  /**
   * Ten seconds, so 10000 ms.
   */
  public static final long CACHE_TTL_MS = TimeUnit.SECONDS.toMillis(10);

  public final Clock5 clock;
  public final EventDispatcher eventBus;
  public final LruCache cache;

  public PrefetchCache(Clock5 clock, EventDispatcher eventBus) {
    this.clock = checkNotNull(clock);
    this.eventBus = checkNotNull(eventBus);

    // Holds at most five entries; adding a sixth evicts the least recently used one.
    this.cache = new LruCache(5);
  }

  /**
   * Retrieves a prefetched request response if available, otherwise
   * falls back to the supplier.
   *
   * @param key the key to look up
   * @param supplier a call back if cached result not found
   * @param logger an optional logger to further log the process
   */
  public Object takeCached(
      String key,
      Supplier supplier,
      ActionLoggerInstance logger) {
    // A null key skips the cache and always calls the supplier.
    if (key == null) {
      return supplier.get();
    } else {
      synchronized (cache) {
        // remove rather than get, so each entry is served at most once and a stale entry is
        // dropped on lookup. The lock makes two callers with one key unable to both take it.
        Pair pair = (Pair) cache.remove(key);
        if (pair != null && isFresh(pair)) {
          eventBus.post(new CacheHitEvent());
          if (logger != null) {
            logger.onEvent(
                PerformanceEvent.PLAYER_EARLY_FETCH_CACHE_HIT);
          }
          return pair.first;
        }
      }
      // The supplier runs outside the lock, so a slow fetch does not block other lookups.
      return supplier.get();
    }
  }

  /**
   * Prefetches the response for the given key on the executor.
   *
   * @param key the key for caching
   * @param supplier a callback to make the request
   * @param logger an optional logger to track the prefetch event
   * @param executor for handling the async task
   */
  public void prefetch(
      String key,
      Supplier supplier,
      ActionLoggerInstance logger,
      Executor executor) {
    executor.execute(RunnableWrapper.wrap(
        new DeferredRunnable(this, key, logger, supplier, 13, (char[]) null)));
  }

  /**
   * Checks if a cached entry is valid and not expired
   *
   * @param pair the cached entry (data + expiry time) to check
   */
  public boolean isFresh(Pair pair) {
    // pair.second is the expiry time in clock millis; the entry is fresh only strictly before it.
    return pair != null
        && pair.first != null
        && clock.getMillis() < (Long) pair.second;
  }
}
