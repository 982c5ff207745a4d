/*
 * Supplies the offline playlist request and the track list for a playback start descriptor,
 * fetching them once and caching the pair. Both getters go through loadResult, which, while
 * holding this object's monitor, calls fetchPlaylist on the first request, optionally shuffles the
 * tracks and stores the pair. fetchPlaylist picks a future chain by playlist id, runs it on the
 * executor and blocks for its result. mediaStore is also read by MatchPredicate kind 0 for its
 * playability check.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import com.google.common.util.concurrent.Futures;

public final class PlaylistTracksSource implements TracksSource {
    public final Context context;
    private ContainerTracksPair cachedResult;
    public final WebLoginHelper config;
    private final EntityProvider localStore;
    public final PlayabilityResolver mediaStore;
    private final Executor executor;
    private final DownloadsLibrary offlineStore;
    private final SubtitleProvider settings;

    public PlaylistTracksSource(Context context, DownloadsLibrary downloadsLibrary, PlayabilityResolver playabilityResolver, EntityProvider entityProvider, WebLoginHelper webLoginHelper, Executor executor, SubtitleProvider subtitleProvider) {
        this.context = context;
        this.offlineStore = downloadsLibrary;
        this.mediaStore = playabilityResolver;
        this.localStore = entityProvider;
        this.config = webLoginHelper;
        this.executor = executor;
        this.settings = subtitleProvider;
    }

    @Override
    public final CacheRequest getOfflinePlaylist(PlaybackStartDescriptor playbackStartDescriptor) {
        // Shares one cached pair with getTracks, so whichever of the two is called first performs
        // the blocking fetch.
        return loadResult(playbackStartDescriptor).offlinePlaylist;
    }

    @Override
    public final List getTracks(PlaybackStartDescriptor playbackStartDescriptor) {
        return loadResult(playbackStartDescriptor).tracks;
    }

    /**
     * Maps every element through the dispatch function and gathers the results with the
     * TO_TRACK_LIST collector.
     */
    public static TrackList toTrackList(List list) {
        return (TrackList) list.stream().map(new FunctionDispatch(18)).collect(TrackCollectors.TO_TRACK_LIST);
    }

    /**
     * The first successful fetch fixes the result for the life of this instance. Later
     * descriptors get the cached pair even if they differ, and a null descriptor always throws.
     */
    private final ContainerTracksPair loadResult(PlaybackStartDescriptor playbackStartDescriptor) {
        ContainerTracksPair containerTracksPair;
        ArrayList arrayList;
        // Holding the monitor across fetchPlaylist, which can wait up to 60 seconds, makes
        // concurrent callers wait instead of starting a second fetch.
        synchronized (this) {
            if (playbackStartDescriptor != null) {
                ContainerTracksPair containerTracksPair2 = this.cachedResult;
                if (containerTracksPair2 == null) {
                    containerTracksPair = fetchPlaylist(playbackStartDescriptor);
                    if (containerTracksPair == null) {
                        return ContainerTracksPair.EMPTY;
                    }
                    CommandProto commandProto = playbackStartDescriptor.descriptorProto;
                    if (commandProto != null) {
                        Optional optional = MusicVideoUtils.getPlaylistInfo(commandProto);
                        // The shuffle applies only when the descriptor carries playlist info whose
                        // enabled flag is true. A missing proto or missing info leaves the order
                        // unchanged.
                        if (true == optional.isPresent()) {
                            optional = Optional.ofNullable(Boolean.valueOf(((FlagSet4) optional.get()).enabled));
                        }
                        if (((Boolean) optional.orElse(Boolean.FALSE)).booleanValue()) {
                            // The shuffle works on a mutable copy, which is rewrapped with the
                            // same offline playlist. The shuffled order is then cached, so later
                            // calls see the same order.
                            arrayList = new ArrayList(containerTracksPair.tracks);
                            Collections.shuffle(arrayList);
                            containerTracksPair = ContainerTracksPair.of(containerTracksPair.offlinePlaylist, arrayList);
                        }
                    }
                    this.cachedResult = containerTracksPair;
                } else {
                    containerTracksPair = containerTracksPair2;
                }
            } else {
                throw new IllegalArgumentException();
            }
        }
        return containerTracksPair;
    }

    private final ListenableFuture fetchTracksAsync(PlaybackStartDescriptor playbackStartDescriptor, Function function, String str, String str2) {
        // Loads the downloads-library entity, expands it to items with the given function, then
        // builds the pair from the video id, playlist id and title. Both steps run on the
        // executor, and a failure in either fails the returned future.
        ListenableFuture localPlaylist = FluentFuture.from(this.localStore.get(ApiHelpers.getDownloadsLibraryKey())).transformAsync(new ItemsFutureMapper(this, function), this.executor);
        return Futures.transform(localPlaylist, new OperationStep(this, playbackStartDescriptor.getVideoId(), str, str2, 2), this.executor);
    }

    private final ContainerTracksPair fetchPlaylist(PlaybackStartDescriptor playbackStartDescriptor) {
        ListenableFuture wrap;
        ContainerTracksPair containerTracksPair;
        String playlistId = playbackStartDescriptor.getPlaylistId();
        String str = "PPSV";
        // A null or empty id is handled the same way as PPSV.
        if (TextUtils.isEmpty(playlistId) || TextUtils.equals(str, playlistId)) {
            wrap = fetchTracksAsync(playbackStartDescriptor, new FunctionDispatch(19), str, this.context.getString(R.string.local_playlist_title));
        } else if (TextUtils.equals("PPSE", playlistId)) {
            wrap = fetchTracksAsync(playbackStartDescriptor, new FunctionDispatch(16), "PPSE", this.settings.getSubtitleText());
        } else if (TextUtils.equals("PPSDST", playlistId)) {
            wrap = fetchTracksAsync(playbackStartDescriptor, new FunctionDispatch(17), "PPSDST", this.context.getString(R.string.offline_smart_downloads_playlist_title));
        } else if (TextUtils.equals("PPAD", playlistId)) {
            // PPAD queries the downloads library by filter. Manually downloaded single music
            // tracks, smart-downloaded single tracks, music tracks in manual containers and tracks
            // in smart containers are included; manually downloaded episodes and podcast episodes
            // in manual containers are not.
            DownloadsLibrary downloadsLibrary = this.offlineStore;
            TrackKeyAttributesBuilder trackKeyAttributesBuilder = new TrackKeyAttributesBuilder();
            trackKeyAttributesBuilder.setIncludeManualDownloadedEpisodes(false);
            trackKeyAttributesBuilder.setIncludeManualDownloadedSingleMusicTracks(true);
            trackKeyAttributesBuilder.setIncludeSmartDownloadedSingleTracks(true);
            trackKeyAttributesBuilder.setIncludeMusicTracksInManualDownloadedContainers(true);
            trackKeyAttributesBuilder.setIncludeTracksInSmartDownloadedContainers(true);
            trackKeyAttributesBuilder.setIncludePodcastEpisodesInManualDownloadedContainers(false);
            ListenableFuture fetchByFilter = downloadsLibrary.fetchByFilter(trackKeyAttributesBuilder.build());
            FluentFuture wrap2 = FluentFuture.from(fetchByFilter);
            String videoId = playbackStartDescriptor.getVideoId();
            CommandProto commandProto = playbackStartDescriptor.descriptorProto;
            Optional optional;
            if (commandProto != null) {
                optional = MusicVideoUtils.getPlaylistInfo(commandProto);
            } else {
                optional = Optional.empty();
            }
            if (true == optional.isPresent()) {
                // The sort order comes from the playlist info's priority number. An unrecognized
                // number, or absent info, falls back to OFFLINE_PLAYLIST_SORT_ORDER_UNSPECIFIED.
                OfflinePlaylistSortOrder sortOrder = OfflinePlaylistSortOrder.forNumber(((FlagSet4) optional.get()).priority);
                optional = Optional.ofNullable(sortOrder == null ? OfflinePlaylistSortOrder.OFFLINE_PLAYLIST_SORT_ORDER_UNSPECIFIED : sortOrder);
            }
            OfflinePlaylistSortOrder offlinePlaylistSortOrder = (OfflinePlaylistSortOrder) optional.orElse(OfflinePlaylistSortOrder.OFFLINE_PLAYLIST_SORT_ORDER_UNSPECIFIED);
            wrap = wrap2.transformAsync(new OfflineAsyncFunction(this, 13), this.executor).transform(new OfflineTreeBuilder((Object) this, (Object) videoId, (Object) offlinePlaylistSortOrder, 3, (char[]) null), this.executor);
        } else {
            String requestedPlaylistId = playbackStartDescriptor.getPlaylistId();
            // Any other id is treated as a stored playlist: its flags are loaded, converted and
            // resolved through mediaStore, then turned into a pair built with the descriptor.
            FluentFuture flagsFuture = FluentFuture.from(PlaylistDataLoader.loadPlaylistFlags(this.localStore, requestedPlaylistId, false));
            FluentFuture futureChain = flagsFuture.transform(new ConvertingFunction2(6), this.executor);
            FluentFuture localPlaylist = futureChain.transformAsync(new OfflineAsyncFunction(this.mediaStore, 12), this.executor).transform(new DispatchFunction2(this, playbackStartDescriptor, 14), this.executor);
            // The final pair is computed only after both the flags future and the resolved chain
            // succeed. If either fails, so does the combined future.
            wrap = Futures.whenAllSucceed(flagsFuture, localPlaylist).call(new BackgroundTask((Object) localPlaylist, (Object) requestedPlaylistId, (Object) flagsFuture, 14, (char[]) null), this.executor);
        }
        try {
            // A failure, an interrupt or a wait longer than 60 seconds yields null, so the caller
            // returns EMPTY without caching it.
            containerTracksPair = (ContainerTracksPair) wrap.get(60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            // Restoring the interrupt flag lets callers further up still see the interrupt after
            // it is caught here.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            Log.w("PlaylistTracksSource", "Failed to load playlist tracks", e);
            containerTracksPair = null;
        }
        return containerTracksPair;
    }
}
