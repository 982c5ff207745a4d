/*
 * Turns loaded playlist metadata into the final refresh data. It computes the next auto-sync
 * interval from the playlists' expiry values, collects the playlists that need a sync, and writes
 * both into the shared result builder before building it. The expiry pass also starts a write of
 * each playlist's expiration, so every id is visited twice.
 */
package unnamed;

import java.time.Instant;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Function;

public final class ContentBuilderFunction implements Function {

    public final LegacyCascadeMusicPlaylistEntityController syncContext;
    public final ImmutableList playlistIds;
    public final Identity account;
    public final int streamParam;
    public final PlaylistRefreshDataBuilder resultBuilder;

    public ContentBuilderFunction(LegacyCascadeMusicPlaylistEntityController syncContext, ImmutableList playlistIds, Identity account, int streamParam, PlaylistRefreshDataBuilder resultBuilder) {
        this.syncContext = syncContext;
        this.playlistIds = playlistIds;
        this.account = account;
        this.streamParam = streamParam;
        this.resultBuilder = resultBuilder;
    }

    @Override
    public final Object apply(Object track) {
        PlaylistMetadataMap metadataMap = (PlaylistMetadataMap) track;
        ImmutableList.Builder playlistBuilder = ImmutableList.builderWithExpectedSize(4);
        ImmutableMap.Builder scheduledSyncs = ImmutableMap.builderWithExpectedSize(4);

        Identity identity = this.account;
        ImmutableList playlistIds = this.playlistIds;
        LegacyCascadeMusicPlaylistEntityController syncContext = this.syncContext;
        Instant now = syncContext.playlistEntityMapper.now();

        // Takes the smallest expiry across ids: expiries of 3600 and 7200 give 3600, while an
        // empty id list gives 86400.
        long minTtl = playlistIds.stream()
                .mapToLong(new ExpiryLookupFunction(syncContext, metadataMap, identity, now))
                .min()
                .orElse(86400L);

        // Long.MAX_VALUE comes back only when no id has a positive expiry, and 0 is stored in
        // place of that sentinel.
        if (minTtl == Long.MAX_VALUE) {
            minTtl = 0L;
        }

        // Fills playlistBuilder and scheduledSyncs as side effects; both builders are local, so
        // each apply starts empty.
        playlistIds.stream().forEach(new PlaylistSyncConsumer(syncContext, metadataMap, identity, this.streamParam, playlistBuilder, scheduledSyncs));
        ImmutableList outOfSyncIds = playlistBuilder.build();

        PlaylistRefreshDataBuilder builder = this.resultBuilder;
        builder.setOutOfSyncPlaylistIds(outOfSyncIds);
        // buildKeepingLast keeps the last value when an id appears twice in playlistIds, where a
        // plain build would throw.
        builder.setPlaylistIdToStreamDownloadConditionMap(scheduledSyncs.buildKeepingLast());
        builder.setNextPlaylistAutoSyncIntervalSecs(minTtl);

        return builder.build();
    }
}
