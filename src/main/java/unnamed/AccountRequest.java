package unnamed;

import java.time.Instant;

/**
 * Immutable snapshot of one offline video's cache entry, built by CacheEntry.getDetails under
 * the registry lock. With the shared cache the entry itself is passed as the response and the
 * snapshot, stream set and response are read from it on demand.
 */
public final class AccountRequest {

    public final RequestAnimator key;
    public final FormatType formatType;
    public final int priority;
    public final byte[] extra;
    public final boolean marked;
    public final long rangeStart;
    public final long maxAge;
    public final long ttl;
    public final Instant validUntil;
    public final long timestamp;
    public final long lastUsed;
    private final OfflineStreamEntry snapshot;
    public final ContentInfo contentInfo;
    public final ScheduledRequest policy;
    public final OfflineStateObserver callback;
    private final OfflineStreamSet streamInfo;
    public final OfflineTransfer transfer;
    private final Object response;

    public AccountRequest(RequestAnimator key, FormatType formatType, int priority, byte[] extra,
            boolean marked, long rangeStart, long maxAge, long ttl, Instant validUntil,
            long timestamp, long lastUsed, OfflineStreamEntry snapshot, ContentInfo contentInfo,
            ScheduledRequest policy, OfflineStateObserver callback, OfflineStreamSet streamInfo,
            OfflineTransfer transfer, Object response) {
        this.key = key;
        this.formatType = formatType;
        this.priority = priority;
        this.extra = extra;
        this.marked = marked;
        this.rangeStart = rangeStart;
        this.maxAge = maxAge;
        this.ttl = ttl;
        this.validUntil = validUntil;
        this.timestamp = timestamp;
        this.lastUsed = lastUsed;
        this.snapshot = snapshot;
        this.contentInfo = contentInfo;
        this.policy = policy;
        this.callback = callback;
        this.streamInfo = streamInfo;
        this.transfer = transfer;
        this.response = response;
    }

    /** The video id: the url of the entry's key. */
    public final String getVideoId() {
        return key.getUrl();
    }

    public final OfflineStreamEntry getStreamEntry() {
        if (response instanceof CacheEntry) {
            return ((CacheEntry) response).getSnapshot();
        }
        return snapshot;
    }

    public final OfflineStreamSet getStreamSet() {
        if (response instanceof CacheEntry) {
            return ((CacheEntry) response).getStreamInfo();
        }
        return streamInfo;
    }

    public final PlayerResponse getPlayerResponse() {
        if (response instanceof CacheEntry) {
            return ((CacheEntry) response).getResponse();
        }
        return (PlayerResponse) response;
    }

    public final boolean hasTransfer() {
        return transfer != null;
    }

    /** Expired when the stream entry exists and has expired; without one nothing expires. */
    public final boolean isExpired() {
        OfflineStreamEntry streamEntry = getStreamEntry();
        return streamEntry != null && streamEntry.isExpired();
    }
}
