/*
 * Writes one playlist entity whose expiration is lastSync plus the TTL, using the entity writer it
 * receives.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Function;
import java.time.Instant;

public final class ExpiryFetchFunction implements Function {
    public final String playlistId;
    public final Instant lastSync;
    public final long ttlSeconds;

    public ExpiryFetchFunction(String playlistId, Instant lastSync, long ttlSeconds) {
        this.playlistId = playlistId;
        this.lastSync = lastSync;
        this.ttlSeconds = ttlSeconds;
    }

    @Override
    public final Object apply(Object entityWriter) {
        String playlistId = this.playlistId;
        PersistentEntityStoreWriter writer = (PersistentEntityStoreWriter) entityWriter;
        PlaylistEntityBuilder builder = PlaylistEntity.builder(ApiHelpers.getHomeKey(playlistId));
        // The expiration is in epoch seconds: a lastSync of 1000 seconds and a ttlSeconds of 3600
        // store 4600, under the home key derived from the playlist id.
        builder.setExpirationTimestampSeconds(this.lastSync.plusSeconds(this.ttlSeconds).getEpochSecond());
        return writer.writeEntities(ImmutableList.of(builder));
    }
}
