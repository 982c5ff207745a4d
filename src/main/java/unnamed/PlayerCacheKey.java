/*
 * Value key pairing a video id with player params; two keys are equal exactly when both strings
 * are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Cache key made of a video id and player params. */
public final class PlayerCacheKey {
    private final String videoId;
    private final String playerParams;

    public PlayerCacheKey(String videoId, String playerParams) {
        this.videoId = videoId;
        this.playerParams = playerParams;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PlayerCacheKey && Intrinsics.areEqual(videoId, ((PlayerCacheKey) other).videoId) && Intrinsics.areEqual(playerParams, ((PlayerCacheKey) other).playerParams));
    }

    @Override
    public int hashCode() {
        // Example: videoId "a" (hash 97) and playerParams "b" (hash 98) give 97 * 31 + 98 = 3105;
        // both strings must be non-null.
        return (videoId.hashCode() * 31) + playerParams.hashCode();
    }

    @Override
    public String toString() {
        return "PlayerCacheKey(videoId=" + videoId + ", playerParams=" + playerParams + ")";
    }
}
