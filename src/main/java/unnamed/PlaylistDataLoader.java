package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.FluentFuture;

public final class PlaylistDataLoader {
    /**
     * Serialized once at class initialization and shared by all users.
     */
    public static final ByteString emptyBytes = PlaylistProto.DEFAULT_INSTANCE.toByteString();
    public final EntityProvider dataStore;
    private final ExperimentFlags gservicesFlags;
    public final Executor executor;
    public final PlayabilityResolver localSource;
    public final ExperimentFlags phenotypeFlags;
    private final Executor backgroundExecutor;

    public PlaylistDataLoader(EntityProvider dataStore, PlayabilityResolver localSource, ExperimentFlags gservicesFlags, ExperimentFlags phenotypeFlags, Executor executor, Executor backgroundExecutor) {
        this.dataStore = dataStore;
        this.localSource = localSource;
        this.gservicesFlags = gservicesFlags;
        this.phenotypeFlags = phenotypeFlags;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
    }

    /**
     * A stored count wins over the loaded list, e.g. a count field of 12 with 3 keys loaded gives
     * 12. Any other entity type throws.
     */
    public static int countTracks(Entity2 entity) {
        if (entity instanceof PlaylistEntity) {
            PlaylistEntity playlistEntity = (PlaylistEntity) entity;
            // Bit 0x200 marks the playlist's track count as set.
            if ((playlistEntity.proto.bits & 0x200) != 0) {
                return playlistEntity.getTrackCount().intValue();
            }
            return playlistEntity.getTrackList().size();
        } else if (entity instanceof AlbumEntry) {
            AlbumEntry albumEntry = (AlbumEntry) entity;
            if (albumEntry.hasTrackCount()) {
                return albumEntry.getTrackCount().intValue();
            }
            return albumEntry.getTrackList().size();
        } else {
            throw new IllegalArgumentException(String.format("List Entity key is not associated with a %s or %s", PlaylistEntity.class.getSimpleName(), AlbumEntry.class.getSimpleName()));
        }
    }

    public static long getAddedTimestamp(Entity2 entity) {
        if (entity instanceof MusicPlaylistDownloadMetadataEntityModel) {
            return ((MusicPlaylistDownloadMetadataEntityModel) entity).getAddedTimestampMillis().longValue();
        }
        if (entity instanceof PlaybackRecord) {
            return ((PlaybackRecord) entity).getAddedTimestampMillis().longValue();
        }
        // Entities with no added timestamp report 0.
        return 0;
    }

    /**
     * Accepts only playlists and albums, as in countTracks.
     */
    public static ImmutableList getTrackIds(Entity2 entity) {
        List list;
        if (entity instanceof PlaylistEntity) {
            list = ((PlaylistEntity) entity).getTrackList();
        } else if (entity instanceof AlbumEntry) {
            list = ((AlbumEntry) entity).getTrackList();
        } else {
            throw new IllegalArgumentException(String.format("List Entity key is not associated with a %s or %s", PlaylistEntity.class.getSimpleName(), AlbumEntry.class.getSimpleName()));
        }
        return (ImmutableList) list.stream().map(new DispatchingFunction4(16)).collect(ImmutableList.toImmutableList());
    }

    /**
     * Same filter as mapIds; only the mapping differs.
     */
    public static ImmutableList mapTrackIds(List list) {
        return (ImmutableList) list.stream().filter(new FilterPredicate5(6)).map(new DispatchingFunction4(20)).collect(ImmutableList.toImmutableList());
    }

    public static ImmutableList mapIds(List list) {
        return (ImmutableList) list.stream().filter(new FilterPredicate5(6)).map(new DispatchingFunction4(17)).collect(ImmutableList.toImmutableList());
    }

    /**
     * whenAllComplete lets SessionTask see both results even when one lookup fails; alternate
     * switches both lookups together.
     */
    public static ListenableFuture loadPlaylistFlags(EntityProvider entityProvider, String id, boolean alternate) {
        ListenableFuture playlistFuture;
        ListenableFuture podcastFuture;
        if (alternate) {
            playlistFuture = entityProvider.fetchByKeyAlternate(EntityKeys.getPlaylistKey(id));
            podcastFuture = entityProvider.fetchByKeyAlternate(EntityKeys.getPodcastKey(id));
        } else {
            playlistFuture = entityProvider.fetchByKey(EntityKeys.getPlaylistKey(id));
            podcastFuture = entityProvider.fetchByKey(EntityKeys.getPodcastKey(id));
        }
        return CommonUtils.whenAllComplete(playlistFuture, podcastFuture).callAsync(new SessionTask(playlistFuture, podcastFuture, 13, null), MoreExecutors.directExecutor());
    }

    /**
     * Empty when the download flag is unset or the entity type carries no such metadata.
     */
    public static Optional getSmartDownloadMetadata(Entity2 entity) {
        Optional metadata;
        if (entity instanceof PlaybackRecord) {
            PlaybackRecord playbackRecord = (PlaybackRecord) entity;
            if (!playbackRecord.hasDownloadFlag()) {
                return Optional.empty();
            }
            metadata = Optional.of(playbackRecord.getSmartDownloadMetadata());
        } else if (!(entity instanceof MusicPlaylistDownloadMetadataEntityModel)) {
            return Optional.empty();
        } else {
            MusicPlaylistDownloadMetadataEntityModel downloadMetadataModel = (MusicPlaylistDownloadMetadataEntityModel) entity;
            if (!downloadMetadataModel.hasDownloadFlag()) {
                return Optional.empty();
            }
            metadata = Optional.of(downloadMetadataModel.getSmartDownloadMetadata());
        }
        return metadata;
    }

    public static boolean containsTrack(MediaIds mediaIds, String id) {
        // "PPSV" and "PPSE" are answered by whether the download or video id list is non-empty;
        // any other id by key membership.
        return (Objects.equals(id, "PPSV") && !mediaIds.getDownloadIds().isEmpty()) || (Objects.equals(id, "PPSE") && !mediaIds.getVideoIds().isEmpty()) || mediaIds.getSongIds().contains(EntityKeys.getPlaylistKey(id)) || mediaIds.getArtistIds().contains(EntityKeys.getPodcastKey(id));
    }

    public static boolean hasPodcastFlag(Entity2 entity) {
        // Only bit 1 of the show metadata is tested; non-albums are always false.
        return (entity instanceof AlbumEntry) && (((AlbumEntry) entity).getPodcastShowAdditionalMetadata().bits & 1) != 0;
    }

    public static boolean containsKeyInLists(MediaIds mediaIds, String id) {
        return mediaIds.getPodcastIds().contains(EntityKeys.getPlaylistKey(id)) || mediaIds.getAlbumIds().contains(EntityKeys.getPodcastKey(id));
    }

    public final ListenableFuture fetchTracks(List trackKeys) {
        return CommonUtils.transform(this.dataStore.fetchByKeys((List) trackKeys.stream().map(new DispatchingFunction4(15)).collect(ImmutableList.toImmutableList())), new ListTransformer(6), MoreExecutors.directExecutor());
    }

    public final ListenableFuture loadByKey(String key) {
        return CommonUtils.transformAsync(this.dataStore.fetchByKey(key), new AsyncFunction2(this, 20), MoreExecutors.directExecutor());
    }

    public final ListenableFuture loadTrackList(Entity2 entity) {
        ImmutableList trackIds = getTrackIds(entity);
        if (trackIds.isEmpty()) {
            // With no track keys, no store read happens: the status has countTracks entries, all
            // empty, e.g. a count of 5 gives five empty states.
            return ImmediateFutures.of(MusicContainerDownloadStatusModel.fromTransferStates(Collections.nCopies(countTracks(entity), Optional.empty())));
        }
        return CommonUtils.transform(this.dataStore.fetchByKeys(trackIds), new ListTransformer(8), this.executor);
    }

    public final ListenableFuture loadPlaylistState(String id, boolean alternate) {
        // The result is finished by PlaylistAction step 0.
        return CommonUtils.transformAsync(loadPlaylistFlags(this.dataStore, id, alternate), new FlagAsyncTransform(this, alternate, 0), this.executor);
    }

    public final ListenableFuture loadTrackAndStatus(EntityProvider entityProvider, String id) {
        ListenableFuture playlistFuture = entityProvider.fetchByKey(EntityKeys.getPlaylistDownloadKey(id));
        ListenableFuture podcastFuture = entityProvider.fetchByKey(EntityKeys.getPodcastDownloadKey(id));
        return CommonUtils.whenAllComplete(playlistFuture, podcastFuture).callAsync(new SessionTask(playlistFuture, podcastFuture, 14, null), this.executor);
    }

    public final ListenableFuture buildPlaylistFuture(Entity2 entity, List trackKeys, String key, boolean isPlaylist, boolean alternate) {
        // One related key per track key, in the same order.
        List relatedKeys = (List) trackKeys.stream().map(new OfflineMapFunction(1)).collect(Collectors.toList());
        EntityProvider store = this.dataStore;
        ListenableFuture tracksFuture;
        ListenableFuture relatedFuture;
        ListenableFuture entityFuture;
        if (alternate) {
            tracksFuture = store.fetchByKeysAlternate(trackKeys);
            relatedFuture = this.dataStore.fetchByKeysAlternate(relatedKeys);
            entityFuture = this.dataStore.fetchByKeyAlternate(key);
        } else {
            tracksFuture = store.fetchByKeys(trackKeys);
            relatedFuture = this.dataStore.fetchByKeys(relatedKeys);
            entityFuture = this.dataStore.fetchByKey(key);
        }
        ListenableFuture extraFuture;
        // The three fetches start before this check; with the flag off, the extra slot resolves at
        // once to an empty Optional.
        if (this.gservicesFlags.getBooleanFlagSafe(272, 45874103L, false)) {
            extraFuture = FluentFuture.from(entityFuture).transformAsync(new AsyncFunction2(this, 18), this.executor);
        } else {
            extraFuture = ImmediateFutures.of(Optional.empty());
        }
        // whenAllSucceed fails the whole result if any of the four futures fails.
        return CommonUtils.whenAllSucceed(tracksFuture, relatedFuture, entityFuture, extraFuture).callAsync(new PlaylistCombiner(extraFuture, isPlaylist, entity, entityFuture, tracksFuture, relatedFuture), this.executor);
    }

    public final ListenableFuture updateTracks(List ids, boolean alternate) {
        List updateFutures = (List) ids.stream().map(new FutureFunction(this, alternate, 1)).collect(Collectors.toList());
        // One future per id; allAsList fails as soon as any of them fails.
        return CommonUtils.allAsList(updateFutures).callAsync(new TaskRunner6(updateFutures, 16), this.executor);
    }

    public final ListenableFuture loadKeyOnBackground(String key) {
        return CommonUtils.transformAsync(this.dataStore.fetchByKey(key), new AsyncFunction2(this, 19), this.backgroundExecutor);
    }

    public final ListenableFuture fetchFirstByKey(EntityProvider entityProvider, String id) {
        // Both this and fetchSecondByKey read the library key; they differ only in the mapper.
        return CommonUtils.transform(entityProvider.fetchByKey(EntityKeys.getLibraryKey()), new EntityMapper(id, 8), this.executor);
    }

    public final ListenableFuture fetchSecondByKey(EntityProvider entityProvider, String id) {
        return CommonUtils.transform(entityProvider.fetchByKey(EntityKeys.getLibraryKey()), new EntityMapper(id, 9), this.executor);
    }
}
