/*
 * Immutable pair of a player response and the Instant it was received, with value equality and
 * hashing over both fields.
 */
package unnamed;

import java.time.Instant;

public final class CacheablePlayerResponse {
    public final PlayerResponse playerResponse;
    public final Instant receivedAt;

    public CacheablePlayerResponse(PlayerResponse playerResponse, Instant instant) {
        this.playerResponse = playerResponse;
        this.receivedAt = instant;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CacheablePlayerResponse) {
            CacheablePlayerResponse cacheablePlayerResponse = (CacheablePlayerResponse) obj;
            // Both fields are dereferenced here and in hashCode, so a null field throws
            // NullPointerException.
            return this.playerResponse.equals(cacheablePlayerResponse.playerResponse) && this.receivedAt.equals(cacheablePlayerResponse.receivedAt);
        }
        return false;
    }

    public final int hashCode() {
        // Hashing uses the multiply-by-1000003 and XOR mix, so equal pairs always hash alike.
        return ((this.playerResponse.hashCode() ^ 1000003) * 1000003) ^ this.receivedAt.hashCode();
    }

    public final String toString() {
        return "CacheablePlayerResponse{playerResponseModel=" + String.valueOf(this.playerResponse) + ", timeStampReceived=" + String.valueOf(this.receivedAt) + "}";
    }

    public CacheablePlayerResponse() {
        // `throw null` raises NullPointerException, so instances can only be built through the
        // two-argument constructor.
        throw null;
    }
}
