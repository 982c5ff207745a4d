/*
 * Handles one playlist id during a refresh. It finds the id's sync entry, starts a background
 * playlist load for entries that are not up to date, and then either logs the id as up to date or
 * records it for sync with its download stream parameter. Results go into the list and map
 * builders that ContentBuilderFunction builds after running this consumer over every id.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.BuilderAccess;

public final class PlaylistSyncConsumer implements Consumer {

    public final LegacyCascadeMusicPlaylistEntityController syncContext;
    public final PlaylistMetadataMap metadataMap;
    public final Identity account;
    public final int streamParam;
    public final ImmutableList.Builder playlistBuilder;
    public final ImmutableMap.Builder scheduledSyncs;

    public PlaylistSyncConsumer(LegacyCascadeMusicPlaylistEntityController syncContext, PlaylistMetadataMap metadataMap, Identity account, int streamParam, ImmutableList.Builder playlistBuilder, ImmutableMap.Builder scheduledSyncs) {
        this.syncContext = syncContext;
        this.metadataMap = metadataMap;
        this.account = account;
        this.streamParam = streamParam;
        this.playlistBuilder = playlistBuilder;
        this.scheduledSyncs = scheduledSyncs;
    }

    @Override
    public final void accept(Object playlistId) {
        String playlistIdStr = (String) playlistId;

        PlaylistMetadataMap metadataMap = this.metadataMap;
        PlaylistSyncEntry track = OfflineTransferUtils.findTrackByKey(metadataMap, playlistIdStr);

        // An id with no metadata becomes a fresh entry that is not up to date and has auto-sync
        // and video download on, so it always ends up scheduled with the given stream parameter.
        if (track == null) {
            GeneratedMessageLite.Builder builder = PlaylistSyncEntry.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            PlaylistSyncEntry trackBuilder = (PlaylistSyncEntry) BuilderAccess.instance(builder);
            playlistIdStr.getClass();
            // Each field is set together with its presence bit, so the built entry reports the
            // field as set.
            trackBuilder.flags |= 1;
            trackBuilder.playlistId = playlistIdStr;

            BuilderAccess.copyOnWrite(builder);
            PlaylistSyncEntry trackBuilder2 = (PlaylistSyncEntry) BuilderAccess.instance(builder);
            trackBuilder2.flags |= 0x2;
            trackBuilder2.upToDate = false;

            BuilderAccess.copyOnWrite(builder);
            PlaylistSyncEntry trackBuilder3 = (PlaylistSyncEntry) BuilderAccess.instance(builder);
            trackBuilder3.flags |= 0x20;
            trackBuilder3.autoSyncEnabled = true;

            BuilderAccess.copyOnWrite(builder);
            PlaylistSyncEntry trackBuilder4 = (PlaylistSyncEntry) BuilderAccess.instance(builder);
            trackBuilder4.flags |= 0x10;
            trackBuilder4.downloadVideo = true;

            track = (PlaylistSyncEntry) builder.build();
        }

        LegacyCascadeMusicPlaylistEntityController syncContext = this.syncContext;
        // The load is started but not awaited; its outcome does not change whether the id is
        // scheduled below, and a failure goes only to ErrorHandler.
        if (!track.upToDate) {
            Identity account = this.account;
            PlaylistRepository playlistRepository = syncContext.playlistRepository;

            ListenableFuture syncSettings = playlistRepository.loadPlaylist(syncContext.downloadSettings, playlistIdStr);
            FluentFuture validatedSettings = FluentFuture.from(syncSettings);

            Executor callbackExecutor = syncContext.callbackExecutor;
            DispatchFunction2 settingsFetcher = new DispatchFunction2(syncContext, account, 12);
            // The transform runs on callbackExecutor once the playlist load completes.
            ListenableFuture pipeline = validatedSettings.transform(settingsFetcher, callbackExecutor);

            FutureCallbacks.addCallback(pipeline, new ErrorHandler(2));
        }

        // A disabled auto-sync also takes this branch, so such a playlist is logged with the
        // up-to-date message and is not scheduled.
        if (track.upToDate || !track.autoSyncEnabled) {
            MusicPlaylistSyncLogger playlistSyncState = syncContext.playlistSyncState;
            playlistSyncState.logFormatted("PlaylistId: %s is up to date", (Object) playlistIdStr);
        } else {

            int streamParam = this.streamParam;
            int resolvedStreamParam = 1;
            // The caller's streamParam is used only when the entry wants video, otherwise 1 is
            // stored: with streamParam 3, downloadVideo true stores 3 and false stores 1.
            if (true == track.downloadVideo) {
                resolvedStreamParam = streamParam;
            }

            ImmutableList.Builder playlistBuilder = this.playlistBuilder;
            playlistBuilder.add(playlistIdStr);
            Integer boxedStreamParam = resolvedStreamParam;
            // A repeated id adds a second map entry; ContentBuilderFunction builds with
            // buildKeepingLast, so the last value wins.
            this.scheduledSyncs.put(playlistIdStr, boxedStreamParam);

            Object[] args = new Object[2];
            args[0] = playlistIdStr;
            args[1] = boxedStreamParam;

            MusicPlaylistSyncLogger playlistSyncState = syncContext.playlistSyncState;
            playlistSyncState.logFormatted("Scheduled sync for playlistId: %s , downloadVideoStreamParam:%s", args);
        }
    }
}
