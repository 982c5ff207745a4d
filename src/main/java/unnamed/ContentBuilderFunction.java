package unnamed;

import java.time.Instant;

public final class ContentBuilderFunction implements agln {

    public final LegacyCascadeMusicPlaylistEntityController syncContext;
    public final agri playlistIds;
    public final Identity account;
    public final int streamParam;
    public final PlaylistRefreshDataBuilder resultBuilder;

    public ContentBuilderFunction(LegacyCascadeMusicPlaylistEntityController syncContext, agri playlistIds, Identity account, int streamParam, PlaylistRefreshDataBuilder resultBuilder) {
        this.syncContext = syncContext;
        this.playlistIds = playlistIds;
        this.account = account;
        this.streamParam = streamParam;
        this.resultBuilder = resultBuilder;
    }

    @Override
    public final Object apply(Object track) {
        PlaylistMetadataMap metadataMap = (PlaylistMetadataMap) track;
        agrd playlistBuilder = new agrd(4);
        agrl scheduledSyncs = new agrl(4);

        Identity identity = this.account;
        agri playlistIds = this.playlistIds;
        LegacyCascadeMusicPlaylistEntityController syncContext = this.syncContext;
        Instant now = syncContext.playlistEntityMapper.now();

        // Takes the smallest positive TTL among the playlists. An empty id list yields 86400.
        // ExpiryLookupFunction also writes each playlist's expiry as a side effect of this pass.
        long minTtl = playlistIds.stream()
                .mapToLong(new ExpiryLookupFunction(syncContext, metadataMap, identity, now))
                .min()
                .orElse(86400L);

        // When no playlist had a positive TTL, every value is Long.MAX_VALUE, so the interval
        // becomes 0. E.g. TTLs {3600, none} give 3600, and {none, none} give 0.
        if (minTtl == Long.MAX_VALUE) {
            minTtl = 0L;
        }

        // A second pass over the same ids fills the out-of-sync list and the stream-condition map
        // together.
        playlistIds.stream().forEach(new PlaylistSyncConsumer(syncContext, metadataMap, identity, this.streamParam, playlistBuilder, scheduledSyncs));
        agri outOfSyncIds = playlistBuilder.g();

        PlaylistRefreshDataBuilder builder = this.resultBuilder;
        builder.setOutOfSyncPlaylistIds(outOfSyncIds);
        builder.setPlaylistIdToStreamDownloadConditionMap(scheduledSyncs.d(false));
        builder.setNextPlaylistAutoSyncIntervalSecs(minTtl);

        return builder.build();
    }
}
