/*
 * Wraps a response callback so that a watch-next result can be stored in the repository's snapshot
 * cache before it is passed on. onResponse computes an absolute expiry from the repository's
 * clock. It caches the result under cacheKey only when caching is on, the key is non-empty and the
 * expiry lies in the future. It then delivers the result through the repository to the delegate in
 * every case, while errors and completion go straight to the delegate.
 */
package unnamed;

import android.text.TextUtils;

import java.time.Duration;

public final class ResponseCacheCallback implements ResponseCallback {
    final WatchRepository responseCache;

    private final String cacheKey;
    private final ResponseCallback delegate;
    private final ActionLoggerInstance listener;
    private final boolean cacheEnabled;

    public ResponseCacheCallback(WatchRepository responseCache, String cacheKey, ResponseCallback delegate, ActionLoggerInstance listener, boolean cacheEnabled) {
        this.responseCache = responseCache;
        this.cacheKey = cacheKey;
        this.delegate = delegate;
        this.listener = listener;
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public final void onResponse(Object value) {
        WatchRepository watchRepository = this.responseCache;
        String str = this.cacheKey;
        WatchNextResult playbackContainer = (WatchNextResult) value;

        if (this.cacheEnabled && !TextUtils.isEmpty(str)) {
            // Stays 0 for a null result, so the future-expiry check below never caches one.
            long ttlMillis = 0;
            if (playbackContainer != null) {
                ResponseProto responseProto = playbackContainer.response.entries;
                if (responseProto == null) {
                    responseProto = ResponseProto.defaultInstance;
                }
                ResponseHeader responseHeader = responseProto.header;
                ResponseHeader responseHeader2 = responseHeader == null ? ResponseHeader.DEFAULT_INSTANCE : responseHeader;

                // The header's TTL wins when present; otherwise the response's own seconds value is used.
                if ((responseHeader2.bitField0 & 1) != 0) {
                    // Example: a clock reading of 1,000,000 ms and ttlSeconds of 30 give an expiry
                    // of 1,030,000.
                    long nowMillis = ((Clock5) watchRepository.source).getMillis();
                    Duration duration = Duration.ofSeconds(responseHeader2.ttlSeconds);
                    ttlMillis = nowMillis + duration.toMillis();
                } else {
                    long nowMillis = ((Clock5) watchRepository.source).getMillis();
                    Duration duration = Duration.ofSeconds(responseProto.priority);
                    ttlMillis = nowMillis + duration.toMillis();
                }
            }

            // A TTL of 0 seconds gives an expiry equal to now, which fails this strict check and
            // is not cached.
            if (ttlMillis > ((Clock5) watchRepository.source).getMillis()) {
                SnapshotCache snapshotCache = (SnapshotCache) watchRepository.handle;
                ResponseCacheEntry cacheEntry = new ResponseCacheEntry(playbackContainer, ttlMillis);
                snapshotCache.put(str, cacheEntry);
            }
        }

        // Runs whether or not the result was cached.
        watchRepository.deliverCachedResponse(playbackContainer, this.delegate, this.listener);
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        this.delegate.onErrorResponse(error);
    }

    @Override
    public final void onComplete() {
        this.delegate.onComplete();
    }
}
