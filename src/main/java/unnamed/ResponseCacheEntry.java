/*
 * Pairs a watch-next result with its absolute expiry time in milliseconds, and treats two entries
 * as equal when both fields match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseCacheEntry {
    public final WatchNextResult response;
    public final long expirationTimeMs;

    public ResponseCacheEntry(WatchNextResult playbackContainer, long expirationTimeMs) {
        // Throws NullPointerException for a null result, so response is never null and hashCode
        // can call it directly.
        playbackContainer.getClass();
        this.response = playbackContainer;
        this.expirationTimeMs = expirationTimeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseCacheEntry) {
                ResponseCacheEntry other = (ResponseCacheEntry) obj;
                if (Intrinsics.areEqual(this.response, other.response) && this.expirationTimeMs == other.expirationTimeMs) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual multiplier of 31, so entries that are equal under
        // equals hash alike.
        return (this.response.hashCode() * 31) + SharedHelpers.hashLong(this.expirationTimeMs);
    }

    @Override
    public final String toString() {
        return "CacheEntry(response=" + this.response + ", expirationTimeMs=" + this.expirationTimeMs + ")";
    }
}
