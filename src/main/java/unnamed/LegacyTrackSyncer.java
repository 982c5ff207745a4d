/*
 * Applies a track's sync request to the offline playlists store for one RequestAnimator and
 * returns TRUE or FALSE as a Boolean. On success it also writes the animator's legacy entry to the
 * channel store and marks the track synced; on failure it posts a TrackSyncFailedEvent.
 */
package unnamed;

import java.util.function.Function;

public final class LegacyTrackSyncer implements Function {
    public final OfflineTrackEntityController store;
    public final DefaultOfflinePlaylistsStore account;
    public final FormatType identity;
    public final SyncRequest track;
    public final OfflineAccount options;

    public LegacyTrackSyncer(OfflineTrackEntityController store, DefaultOfflinePlaylistsStore account, FormatType identity, SyncRequest track, OfflineAccount options) {
        this.store = store;
        this.account = account;
        this.identity = identity;
        this.track = track;
        this.options = options;
    }

    @Override
    public final Object apply(Object animator) {
        RequestAnimator proxyProfile = (RequestAnimator) animator;
        SyncRequest trackAnimated = track;
        Boolean result;
        // setTrackStatus receives the quality for this format, the request's state and payload,
        // and the ACTIVE status; its boolean decides which path runs.
        if (account.setTrackStatus(proxyProfile, identity, store.formatSelector.getQuality(identity),
                IndexedMarker.of(trackAnimated.state), trackAnimated.payload.G(), DownloadStatus.ACTIVE)) {
            Object holder = proxyProfile.legacyEntry;
            if (holder != null) {
                ChannelStore dataStore = this.account.channelStore;
                AdSlotCoordinator profile = (AdSlotCoordinator) holder;
                // The legacy entry is inserted when no entry with its key exists and updated
                // otherwise.
                if (dataStore.find((String) profile.key) == null) {
                    dataStore.insert(profile);
                } else {
                    dataStore.update(profile);
                }
            }
            options.getSyncTracker().setSynced(proxyProfile.getId(), true);
            result = Boolean.TRUE;
        } else {
            store.eventBus.post(new TrackSyncFailedEvent(proxyProfile.getId(), 2));
            result = Boolean.FALSE;
        }
        return result;
    }
}
