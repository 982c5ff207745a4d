/*
 * Holds one offline stream's request state and its cached response pieces, with every read and
 * write synchronized on the owning OfflineRegistry's lock. Behavior splits on owner.useCache:
 * without it the full response is kept in cachedResponse; with it, store puts the response in the
 * shared ResponseCache and sets complete, and getResponse later looks it up and back-fills summary
 * and contentInfo. getDetails builds an AccountRequest once and reuses it until a setter, store or
 * reset clears detailCache, so any new input must also clear it.
 */
package unnamed;

import java.time.Instant;

import java.util.function.BooleanSupplier;

public final class CacheEntry {

  public AccountRequest detailCache;
  public ContentInfo contentInfo;
  public OfflineStreamEntry snapshot;
  public RequestStatus summary;
  public PlayerResponse cachedResponse;
  /**
   * Set only by store in shared-cache mode; until it is true, getResponse returns null and
   * refreshIf does nothing.
   */
  public boolean complete;
  public RequestAnimator key;
  /**
   * Range of the stored response; getResponse compares rangeStart to detect a newer store that
   * happened during its lookup.
   */
  public long rangeStart;
  public long rangeEnd;
  public long timestamp;
  public final OfflineRegistry owner;
  private final FormatType source;
  private final int priority;
  private final byte[] extra;
  private ScheduledRequest policy;
  private OfflineTransfer config;
  private final OfflineStateObserver callback;
  private long lastUsed;
  private long ttl;
  private long maxAge;
  private Instant validUntil;

  public CacheEntry(OfflineRegistry owner, RequestAnimator key, FormatType source, int priority,
      byte[] extra, ScheduledRequest policy, OfflineStateObserver callback, long timestamp) {
    this.owner = owner;
    this.key = key;
    this.source = source;
    this.priority = priority;
    this.extra = extra;
    this.policy = policy;
    this.callback = callback;
    this.timestamp = timestamp;
  }

  public final long getRangeStart() {
    synchronized (owner.lock) {
      return rangeStart;
    }
  }

  public final ScheduledRequest getPolicy() {
    synchronized (owner.lock) {
      return policy;
    }
  }

  public final AccountRequest getDetails() {
    AccountRequest detail;
    synchronized (owner.lock) {
      detail = detailCache;
      if (detail == null) {
        String streamKey = key.getUrl();
        OfflineStreamSet streamInfo;
        Object response;
        ContentInfo contentInfo;
        OfflineStreamEntry snapshot;
        // Without the shared cache the pieces are gathered now; these calls take the same lock
        // again, which reentrant Java monitors allow.
        if (!owner.useCache) {
          snapshot = getSnapshot();
          contentInfo = this.contentInfo;
          streamInfo = getStreamInfo();
          response = getResponse();
        } else {
          // With the shared cache the entry itself stands in for the response.
          streamInfo = null;
          response = this;
          contentInfo = null;
          snapshot = null;
        }
        detail = new AccountRequest(key, source, priority, extra, owner.isMarked(streamKey),
            rangeStart, maxAge, ttl, validUntil, timestamp, lastUsed, snapshot, contentInfo,
            policy, callback, streamInfo, config, response);
        detailCache = detail;
      }
    }
    return detail;
  }

  public final RequestAnimator getKey() {
    synchronized (owner.lock) {
      return key;
    }
  }

  public final OfflineStreamEntry getSnapshot() {
    if (owner.useCache) {
      // In shared-cache mode, a stored entry with no snapshot and no summary first pulls the
      // response so that a summary can be filled in.
      refreshIf(new CacheCondition(this, 0));
    }
    synchronized (owner.lock) {
      OfflineStreamEntry snapshot = this.snapshot;
      // The snapshot is derived from summary and range once and then kept; it stays null while no
      // summary is known.
      if (snapshot == null) {
        RequestStatus summary = this.summary;
        if (summary != null) {
          snapshot = new OfflineStreamEntry(key.getUrl(), summary, rangeStart, rangeEnd,
              owner.scheduler);
          this.snapshot = snapshot;
        }
      }
      return snapshot;
    }
  }

  public final OfflineStreamSet getStreamInfo() {
    StreamPair stream = owner.getStreamPair(getKey().getUrl());
    return stream != null ? stream.getCachedInfo() : null;
  }

  public final PlayerResponse getResponse() {
    PlayerResponse response;
    if (!owner.useCache) {
      synchronized (owner.lock) {
        response = cachedResponse;
      }
    } else {
      ResponseCache cache;
      String streamKey;
      long rangeStart;
      synchronized (owner.lock) {
        // Nothing has been stored yet, so there is nothing to look up.
        if (!complete) {
          return null;
        }
        cache = (ResponseCache) owner.cacheProvider.get();
        streamKey = key.getUrl();
        rangeStart = this.rangeStart;
      }
      // The lookup runs outside the lock; the result is only applied if the range is unchanged.
      response = cache.lookup(streamKey, rangeStart);
      if (response != null) {
        synchronized (owner.lock) {
          // Example: a lookup for rangeStart 0 finishes after store has moved the range to 500;
          // the response is still returned but not copied into this entry. Existing summary and
          // contentInfo are never overwritten.
          if (complete && rangeStart == this.rangeStart) {
            if (summary == null) {
              summary = response.getSummary();
            }
            if (contentInfo == null) {
              contentInfo = response.getContentInfo();
            }
          }
        }
      }
    }
    return response;
  }

  public final void refreshIf(BooleanSupplier condition) {
    boolean needsRefresh;
    synchronized (owner.lock) {
      // The condition is read under the lock, but getResponse runs after the lock is released so
      // that the cache lookup does not hold it.
      boolean isComplete = complete;
      needsRefresh = false;
      if (isComplete) {
        needsRefresh = condition.getAsBoolean();
      }
    }
    if (needsRefresh) {
      getResponse();
    }
  }

  /**
   * Drops the derived pieces; in shared-cache mode complete stays set, so a later getResponse can
   * refill them from the cache.
   */
  public final void resetState() {
    synchronized (owner.lock) {
      contentInfo = null;
      summary = null;
      snapshot = null;
      if (!owner.useCache) {
        cachedResponse = null;
      } else {
        detailCache = null;
      }
    }
  }

  public final void clearDetails() {
    synchronized (owner.lock) {
      detailCache = null;
    }
  }

  /**
   * This setter and the ones below each clear detailCache so that the next getDetails includes the
   * new value.
   */
  public final void setTtl(long ttl) {
    synchronized (owner.lock) {
      this.ttl = ttl;
      detailCache = null;
    }
  }

  public final void setValidUntil(Instant validUntil) {
    synchronized (owner.lock) {
      this.validUntil = validUntil;
      detailCache = null;
    }
  }

  public final void setMaxAge(long maxAge) {
    synchronized (owner.lock) {
      this.maxAge = maxAge;
      detailCache = null;
    }
  }

  public final void setPolicy(ScheduledRequest policy) {
    synchronized (owner.lock) {
      this.policy = policy;
      detailCache = null;
    }
  }

  public final void store(PlayerResponse response, long rangeStart, long rangeEnd) {
    synchronized (owner.lock) {
      // Clearing first keeps a snapshot built from the previous response from surviving the new
      // one.
      resetState();
      contentInfo = response.getContentInfo();
      summary = response.getSummary();
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
      if (!owner.useCache) {
        detailCache = null;
        cachedResponse = response;
      } else {
        complete = true;
        ResponseCache cache = (ResponseCache) owner.cacheProvider.get();
        String url = key.getUrl();
        // Throws NullPointerException for a null URL before the cache is touched.
        url.getClass();
        // The cache map is locked on its own monitor inside the registry lock; the response
        // replaces any earlier one stored for the same URL.
        synchronized (cache.entries) {
          cache.hitCount.incrementAndGet();
          PlayerResponse old = (PlayerResponse) cache.entries.put(url, response);
        }
      }
    }
  }

  public final void setConfig(OfflineTransfer transfer) {
    synchronized (owner.lock) {
      this.config = transfer;
      detailCache = null;
    }
  }

  public final void setKey(RequestAnimator key) {
    synchronized (owner.lock) {
      this.key = key;
      detailCache = null;
    }
  }

  public final void setLastUsed(long lastUsed) {
    synchronized (owner.lock) {
      this.lastUsed = lastUsed;
      detailCache = null;
    }
  }
}
