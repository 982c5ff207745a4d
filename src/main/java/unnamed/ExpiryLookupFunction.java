/*
 * Maps a playlist id to its expiry in seconds for the minimum computed by the caller, and as a
 * side effect starts a write of that playlist's expiration timestamp.
 */
package unnamed;

import java.time.Instant;

import java.util.function.ToLongFunction;

public final class ExpiryLookupFunction implements ToLongFunction {
    public final LegacyCascadeMusicPlaylistEntityController syncContext;
    public final PlaylistMetadataMap metadataMap;
    public final Identity account;
    public final Instant now;

    public ExpiryLookupFunction(LegacyCascadeMusicPlaylistEntityController syncContext, PlaylistMetadataMap metadataMap, Identity account, Instant now) {
        this.syncContext = syncContext;
        this.metadataMap = metadataMap;
        this.account = account;
        this.now = now;
    }

    @Override
    public final long applyAsLong(Object playlistId) {
        PlaylistMetadataMap metadataMap = this.metadataMap;
        String playlistIdStr = (String) playlistId;

        PlaylistSyncEntry track = OfflineTransferUtils.findTrackByKey(metadataMap, playlistIdStr);
        // A missing entry or a non-positive expiresInSeconds falls back to 86400 seconds, but only
        // for the stored timestamp.
        long defaultExpiry = 86400L;
        if (track != null) {
            int expiresInSeconds = track.expiresInSeconds;
            if (expiresInSeconds > 0) {
                defaultExpiry = expiresInSeconds;
            }
        }

        Instant now = this.now;
        Identity account = this.account;

        LegacyCascadeMusicPlaylistEntityController syncContext = this.syncContext;
        // The chain is started without waiting for the write; the DefaultTaskRunnable(2) passed to
        // F does nothing when run.
        syncContext.downloadQuality.openWriter(account)
                .c(new ExpiryFetchFunction(playlistIdStr, now, defaultExpiry))
                .F(new DefaultTaskRunnable(2), new FailureHandler3(10));

        if (track != null) {
            int expiresInSeconds = track.expiresInSeconds;
            if (expiresInSeconds > 0) {
                return expiresInSeconds;
            }
        }

        // The returned value ignores the 86400 fallback; Long.MAX_VALUE marks that no positive
        // expiry exists, so it never beats a real one in the minimum.
        return Long.MAX_VALUE;
    }
}
