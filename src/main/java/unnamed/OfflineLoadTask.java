/*
 * Runs one of three deferred jobs, chosen by caseId, once submitted to an executor. Case 0
 * resolves a playback request against its playlist and produces a watch-next response, either
 * fetched online with a local fallback or built locally. Case 1 gathers completed sync checks into
 * one sync request. The default case runs a database transaction followed by a chain of steps
 * owned by a DatabaseMaintainer. The owner, items and refresh fields carry whatever the chosen
 * case casts them to.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncCallable;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class OfflineLoadTask implements AsyncCallable 
{
    // Selects which of the bundled tasks call() runs.
    private final int caseId;
    /**
     * A WatchNextLoader, DefaultPlaylistSyncCheckController or DatabaseMaintainer, depending on
     * caseId.
     */
    public final Object owner;
    /**
     * Case 0 expects a PlaybackStartDescriptor, case 1 a list of completed futures of Optional,
     * and the default case the input for its third chained step.
     */
    public final Object items;
    /**
     * Case 0 uses it as the online-fetch request, case 1 passes it into the sync request, and the
     * default case hands it to the last step.
     */
    public final boolean refresh;

    public OfflineLoadTask(Object owner, Object items, boolean refresh, int caseId) 
    {
        this.caseId = caseId;
        this.owner = owner;
        this.items = items;
        this.refresh = refresh;
    }

    @Override
    public final ListenableFuture call() 
    {
        switch (caseId) 
        {
            case 0:
            {
                Object resolved = items;
                PlaybackStartDescriptor descriptor = (PlaybackStartDescriptor) resolved;
                String videoId = descriptor.getVideoId();

                // A video-only request that has a video id skips playlist resolution and loads as
                // a single video.
                if (MusicVideoUtils.isVideoOnly(descriptor) && !TextUtils.isEmpty(videoId)) 
                {
                    return ((WatchNextLoader) owner).loadVideo(descriptor, refresh);
                }

                WatchNextLoader loader = (WatchNextLoader) owner;

                PlaylistSource baseItem = 
                    loader.playlistSources.create(descriptor.getPlaylistId(), descriptor.getVideoId());

                // Resolves the descriptor to a track of the playlist, or falls back on failure.
                resolve:
                {
                    // The block exits in one of two ways: with resolved unchanged when the index
                    // already points at the requested video, or with resolved rebuilt by
                    // withTrack. Every other outcome throws into the catch below.
                    try {
                        // getClass() throws NullPointerException if the playlist source is null,
                        // and the catch turns that into the fallback.
                        baseItem.getClass();
                        List list = baseItem.getItems((PlaybackStartDescriptor) resolved);
                        // throw null raises a NullPointerException, so an empty playlist also
                        // reaches the fallback.
                        if (list.isEmpty()) throw null;

                        String o = ((PlaybackStartDescriptor) resolved).getVideoId();

                        int index = ((PlaybackStartDescriptor) resolved).getIndex();

                        // The given index is used only when it is not -1 and lies within the list.
                        if (index != -1 && AndroidUtils.isValidIndex(index, list.size())) 
                        {
                            // Without a video id, the current track is looked up instead, and its
                            // real position in the list replaces the given index.
                            if (TextUtils.isEmpty(o)) 
                            {
                                TrackItem current = PlaylistLookup.findCurrentTrack(baseItem, (PlaybackStartDescriptor) resolved);
                                if (current == null) throw new IllegalArgumentException();
                                int currentIndex = list.indexOf(current);
                                resolved = WatchNextLoader.withTrack((PlaybackStartDescriptor) resolved, current, currentIndex);
                                break resolve;
                            }
                            if (TextUtils.equals(o, ((TrackItem) list.get(index)).getVideoId())) break resolve;
                        }

                        // If the index does not match, the first track whose video id matches
                        // wins. Example: index 2 in a five-item list where the requested video
                        // sits at position 4 gives a descriptor rebuilt for position 4.
                        for (int position = 0; position < list.size(); position++) 
                        {
                            TrackItem track = (TrackItem) list.get(position);
                            if (TextUtils.equals(o, track.getVideoId())) 
                            {
                                resolved = WatchNextLoader.withTrack((PlaybackStartDescriptor) resolved, track, position);
                                break resolve;
                            }
                        }
                        throw new IllegalArgumentException();
                    } catch (NullPointerException | IllegalArgumentException e) {
                        // Fallback: with a video id the request loads as a single video; without
                        // one, the caught exception is returned as a failed future.
                        return !TextUtils.isEmpty(descriptor.getVideoId()) ? 
                               loader.loadVideo(descriptor, refresh) : 
                               Futures.immediateFailedFuture(e);
                    }
                }

                // Marks the caller's descriptor as resolved, not the one possibly rebuilt by
                // withTrack.
                descriptor.markResolved();

                PlaybackStartDescriptor videoDetails = (PlaybackStartDescriptor) resolved;
                PlaylistInfo playlist = baseItem.getPlaylist(videoDetails);
                // A missing playlist becomes a failed future rather than a thrown exception.
                if (playlist == null) return Futures.immediateFailedFuture(new NullPointerException());

                PlaylistMetadata metadata = playlist.metadata;
                AlbumInfo targetRenderer;
                if (metadata == null) {
                    targetRenderer = null;
                } else {
                    List albumDefaults = PlaylistDefaults.ITEMS;
                    targetRenderer = WebLoginHelper.toAlbumInfo(metadata);
                }
                ReloadContinuationItemBuilder newTitle = new ReloadContinuationItemBuilder();
                newTitle.id = playlist.id;
                newTitle.setTitle(playlist.title);
                // isAlbum is true only when metadata exists and converts to an album info with its
                // album flag set, and false when metadata is absent.
                newTitle.setAlbum(targetRenderer != null && targetRenderer.isAlbum);
                
                OfflinePlaylistDescriptor playlistDescriptor = newTitle.build();
                List ps = baseItem.getItems(videoDetails);

                ListenableFuture mainPlaylistFuture;
                // Online path: fetch with a timeout. Any Throwable is handled by the
                // PlaylistResponseFunction built with 1, and the outcome then passes through the
                // one built with 0. The offline path builds the response from the local items with
                // null for the last argument.
                if (loader.shouldFetchOnline(this.refresh)) {
                    mainPlaylistFuture =    
                        FutureUtils.withTimeout(
                            FutureChains.transform(
                                loader.watchNextService.fetch(videoDetails, null),
                                new ConvertingFunction2(8),
                                MoreExecutors.directExecutor()),
                            loader.timeoutSeconds, TimeUnit.SECONDS,
                            loader.executor);
        
                    return FutureChains.transformAsync(
                        FutureChains.catching(
                            mainPlaylistFuture, Throwable.class, 

                            new PlaylistResponseFunction(loader, videoDetails, playlistDescriptor, ps, 1),

                            MoreExecutors.directExecutor()),

                        new PlaylistResponseFunction(loader, videoDetails, playlistDescriptor, ps, 0),

                        MoreExecutors.directExecutor());
                } 
                else {
                    return 
                        loader.responseFactory.createForPlaylist(videoDetails, playlistDescriptor, ps, null);
                }
            }

            case 1:
            {
                List list = new ArrayList();
                Iterator pairs = ((List) items).iterator();

                while (pairs.hasNext()) 
                {
                    // Futures.getDone requires each future to have completed already, and throws
                    // IllegalStateException for one that has not.
                    Optional pair =
                    (Optional) Futures.getDone((ListenableFuture) pairs.next());

                    SwitchingConsumer6 setItem = new SwitchingConsumer6(list, 2);
                    
                    // Absent results are dropped, so only present sync items reach the request.
                    if (true == pair.isPresent()) {
                        Object o = pair.get();
                        ((List) setItem.target).add((SyncItem) o);
                    }
                }

                if (!list.isEmpty()) {
                    boolean flag = refresh;
                    DefaultPlaylistSyncCheckController loader = (DefaultPlaylistSyncCheckController) owner;

                    SyncRequestFactory creator = loader.requestFactory;
                    BatteryLevelProvider batteryModel = loader.batteryProvider;

                    DownloadCoordinator context = loader.coordinator;
                    // The request combines the coordinator's account id and device state with the
                    // current battery level, the collected items and the refresh flag.
                    SyncRequest content =
                    creator.createRequest(context.getAccountId(), context.getDeviceState(), Integer.MAX_VALUE, batteryModel.getBatteryLevel(), list , flag);

                    return ((ProtoRequest) ((DrmLicenseClient) creator.client).requester).send(content);
                }

                // With nothing to check, no request is sent and the default SyncResponse is
                // returned.
                return Futures.immediateFuture(SyncResponse.DEFAULT_INSTANCE);
            }

            default:
            {
                DatabaseMaintainer detailsModel = (DatabaseMaintainer) owner;
                DatabaseHandle miscData = detailsModel.openDatabase();
                
                ConfigQuery mappedCmd = new ConfigQuery(detailsModel.config);

                // The transaction runs the SQL built from the maintainer's config, and its future
                // starts the chain below.
                QueryFuture playlistCmd =
                ((SqlDatabase) miscData.target).transaction().run(RunnableWrapper.wrap(new ExecSqlFunction(mappedCmd, 0)),
                    MoreExecutors.directExecutor()).future();

                // An Exception from the transaction is recovered by the first AsyncStep on the
                // completing thread. The next two steps run on the background executor. The last
                // step, which takes the refresh flag, runs on the callback executor.
                return FutureChains.transformAsync(
                    FutureChains.transformAsync(
                        FutureChains.transformAsync(
                            FutureChains.catching(
                                playlistCmd, Exception.class,

                                new AsyncStep(new OwnerCallback(owner, 15), 14),
                                
                                MoreExecutors.directExecutor()),

                            new AsyncStep(new OwnerCallback(owner, 14), 11),

                            detailsModel.backgroundExecutor),

                        new AsyncStep(new OwnerInputCallback(owner, items, 15), 12),

                        detailsModel.backgroundExecutor),

                    new AsyncStep(new ListenerSucceededFunction(detailsModel, refresh, 2), 13),

                    detailsModel.callbackExecutor);
            }
        }
    }
}
