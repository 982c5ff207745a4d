/*
 * Provides synchronous mapping steps for Futures.transform chains: the case number picks the body,
 * and both input and source are cast to the types that case expects. Several cases write state
 * back into source: case 0 caches the migration scale on IdleExecutor, and cases 14 and 16 set
 * sync-state fields on AsyncSideloadedStore. The lookup cases block on get() and turn any
 * exception into an empty list. Case 18 starts a separate query chain that ends in
 * MigrationCallback case 11 and returns its input without waiting for that chain.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;

import android.database.Cursor;
import android.provider.MediaStore;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

/** Several unrelated function bodies, selected by {@code caseId}. */
public final class PlaylistMigrationFunction implements Function {
    /**
     * Each case casts this to its own expected type, and the default branch returns it unchanged.
     */
    public final Object source;
    private final int caseId;

    public PlaylistMigrationFunction(Object source, int caseId) {
      this.caseId = caseId;
      this.source = source;
    }

    @Override
    public final Object apply(Object input) {
      // No case throws for an unknown caseId: anything outside 0 to 19 returns source.
      switch (this.caseId) {
          case 0:
        IdleExecutor helper = (IdleExecutor) source;
        // Case 0 stores the scale and then returns it, which is what lets MigrationCallback case 1
        // skip readData once cachedScale is no longer -1. For example, scale 4 sets cachedScale to
        // 4 and returns 4.
        final int result = ((MigrationData) input).scale;
        helper.cachedScale = result;
        return result;
          case 1:
        PodcastsPrefsStoreHelper prefsHelper = (PodcastsPrefsStoreHelper) source;
        return ((PrefsSource) EntryPointLookup.get(prefsHelper.context, PrefsSource.class,
            (AccountId) input)).getPrefs();
          case 2:
        MigrationData configData = (MigrationData) input;
        final GeneratedMessageLite.Builder builder = configData.toBuilder();

        // Case 2 builds a new message from the input with state set to the status's number and bit
        // 1 of bitField0 set. For example, status number 2 gives state 2.
        final int statusNumber = ((MigrationStatus) source).number;

        BuilderAccess.copyOnWrite(builder);

        MigrationData current = (MigrationData) BuilderAccess.instance(builder);
        current.state = statusNumber;
        current.bitField0 |= 1;

        MigrationData newData = (MigrationData) builder.build();

        return newData;
          case 3:
        List trackIdList = (List) input;
        try {
          // Case 3 blocks the calling thread until the lookup finishes. Any exception,
          // interruption included, yields an empty ImmutableList, so callers cannot tell a failed
          // lookup from no matches. Cases 5 and 7 do the same for albums and artists.
          return (List) ((SideloadedSearchService) source).mediaStore.lookupTracks(trackIdList).get();
        } catch (Exception e) {
          return ImmutableList.of();
        }
          case 4:
      // Cases 4, 6 and 8 map each element through DispatchFunction3 and differ only in the
      // selector: 18, 17 and 19.
      return (List) ((List) input).stream().map(new DispatchFunction3(
          source, 18)).collect(
          Collectors.toList());
          case 5:
        List albumIdList = (List) input;
        try {
          return (List) ((SideloadedSearchService) source).mediaStore.lookupAlbums(albumIdList).get();
        } catch (Exception e) {
          return ImmutableList.of();
        }
      case 6:
        return (List) ((List) input).stream()
            .map(new DispatchFunction3(
                source, 17))
            .collect(Collectors.toList());
          case 7:
        List artistIdList = (List) input;
        try {
          return (List) ((SideloadedSearchService) source).mediaStore.lookupArtists(artistIdList).get();
        } catch (Exception e) {
          return ImmutableList.of();
        }
          case 8:
        return (List) ((List) input).stream()
                .map(new DispatchFunction3(
                    source, 19))
                .collect(Collectors.toList());
          case 9:
        // Case 9 logs the failure at severe level and returns source as the substitute value, so
        // the chain continues instead of failing.
        ExecutionException ee = (ExecutionException) input;
        ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) SideloadedBrowsePageHandler.logger
            .atSevere()
            .with(LogTags.TAG, "SideloadedBrowsePage"))
            .withCause(ee))
            .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/service/SideloadedBrowsePageGenerationService",
                "addChipsByElements", 974, "SideloadedBrowsePageGenerationService.java"))
            .log("Failed to get music library chip bar element.");
        return source;
          case 10:
        ContainerTracksModel containerTracks = (ContainerTracksModel) input;
        Optional entity = containerTracks.entity;
        // Case 10 throws IllegalArgumentException from checkArgument when the model has no entity.
        // Cases 11 to 13 check the same way. The context-map argument is 1 for artists, 3 for
        // albums and 2 for entries.
        Preconditions.checkArgument(entity.isPresent());
        SideloadedArtist artist = (SideloadedArtist) entity.get();

        ImmutableMap extras = MusicUtils.buildContextMap(containerTracks.containerId, 1);

        SideloadedDetailPageFactory factory = (SideloadedDetailPageFactory) source;
        return factory.createBrowseResponseModel(artist, SideloadedArtist.class,
            DownloadSettings.class, containerTracks, extras);
          case 11:
        ContainerTracksModel containerTracksModel = (ContainerTracksModel) input;
        Optional albumOptional = containerTracksModel.entity;
        Preconditions.checkArgument(albumOptional.isPresent());
        SideloadedAlbum album = (SideloadedAlbum) albumOptional.get();
        ImmutableMap contextMap2 = MusicUtils.buildContextMap(containerTracksModel.containerId, 3);

        SideloadedDetailPageFactory factory2 = (SideloadedDetailPageFactory) source;
        return factory2.createBrowseResponseModel(album, SideloadedAlbum.class,
            MusicFormSlotProto.class, containerTracksModel, contextMap2);
          case 12:
        ContainerTracksModel cantainerTracks = (ContainerTracksModel) input;
        Optional albumEntryOptional = cantainerTracks.entity;
        Preconditions.checkArgument(albumEntryOptional.isPresent());
        AlbumEntry album1 = (AlbumEntry) albumEntryOptional.get();

        ImmutableMap extras1 = MusicUtils.buildContextMap(cantainerTracks.containerId, 2);

        SideloadedDetailPageFactory factory3 = (SideloadedDetailPageFactory) source;
        return factory3.createBrowseResponseModel(album1, AlbumEntry.class,
            EntryDetailModel.class, cantainerTracks, extras1);
          case 13:
        ContainerTracksModel containerTracks1 = (ContainerTracksModel) input;
        Optional albumEntryOptional2 = containerTracks1.entity;
        Preconditions.checkArgument(albumEntryOptional2.isPresent());
        AlbumEntry album2 = (AlbumEntry) albumEntryOptional2.get();

        ImmutableMap extras2 = MusicUtils.buildContextMap(containerTracks1.containerId, 2);

        SideloadedPlaylistHandler playlistHandler = (SideloadedPlaylistHandler) source;
        // Case 13 differs from case 12: it builds the model through the handler's entity store
        // instead of a detail page factory.
        return (EntryDetailModel) playlistHandler.entityStore.buildEntityModel(
            AlbumEntry.class, EntryDetailModel.class, album2, extras2);
          case 14:
            final AsyncSideloadedStore store = (AsyncSideloadedStore) source;
        // Case 14 sets the sync state to 2 for TRUE and to 3 for FALSE or null. It returns true
        // only for TRUE, so a null input reads as false.
        store.playlistSyncState = Objects.equals((Boolean) input, Boolean.TRUE) ? 2 : 3;
        return Objects.equals((Boolean) input, Boolean.TRUE);
          case 15:
        Cursor cursor = (Cursor) input;
        String path = (String) source;
        return MusicUtils.queryAudioIds(path, cursor);
          case 16:
        FailureException trackEntry = (FailureException) input;
        final AsyncSideloadedStore store2 = (AsyncSideloadedStore) source;
        // Case 16 is a failure fallback: it marks the track sync state 3 and yields FALSE,
        // whatever the exception.
        store2.trackSyncState = 3;
        return Boolean.FALSE;
          case 17:
        ImmutableList itemsb = (ImmutableList) input;
        Collection items = (Collection) source;
        // Case 17 maps keys from source and from input with SwitchFunction7. The result is ALL
        // when every source key occurs in the input, which includes an empty source; otherwise
        // MultiPredicate decides between SOME and NONE. For example, source {a, b} and input {a,
        // b, c} give ALL.
        ImmutableSet book1 =
            (ImmutableSet) items.stream().map(new SwitchFunction7(
                4)).collect(ImmutableSet.toImmutableSet());
        ImmutableSet book2 =
            (ImmutableSet) itemsb.stream()
                .map(new SwitchFunction7(
                    5))
                .collect(ImmutableSet.toImmutableSet());
        if (book2.containsAll(book1)) {
          return MatchScope.ALL;
        } else if (book1.stream().anyMatch(new MultiPredicate(book2, 5))) {
          return MatchScope.SOME;
        } else {
          return MatchScope.NONE;
        }
          case 18:
        final List audioIds = (List) input;
        // Case 18 runs the queries only for a non-empty list. It reads the track ids and the
        // playlist ids in parallel, combines them, and passes them to MigrationCallback case 11
        // for removal. Failures go only to ErrorCallback4, and the input list is returned without
        // waiting.
        if (!audioIds.isEmpty()) {
          final AsyncSideloadedStore store3 = (AsyncSideloadedStore) source;
          FluentFuture trackQuery = ((FcmTokenStore) store3.mediaStoreProvider.get()).queryAsync(
              MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
              new String[]{"_id"},
             "is_music=1 AND title IS NOT NULL", null, null)
              .c(agdk.f(new CursorResultMapper(1)),
                  store3.queryExecutor)
              .g();

          ListenableFuture playlistIds = ((SideloadedPlaylistHelper) store3.playlistStoreProvider.get())
              .fetchPlaylistIds();

          Futures.FutureCombiner combiner = Futures.whenAllSucceed(trackQuery, playlistIds);
          MediaStoreCallable callable = new MediaStoreCallable(trackQuery, playlistIds, 2);
          Executor executor = store3.executor;

          FutureCallbacks.addCallback(
              Futures.transformAsync(combiner.call(callable, executor), new MigrationCallback(source, 11), executor),
              new ErrorCallback4(1));
        }
        return audioIds;
          case 19:
        MigrationData metadata = (MigrationData) input;
        // Case 19 logs the attempt count and scale from the migration data and yields null.
        final int id = metadata.attemptCount;
        final int size = metadata.scale;
        final AsyncSideloadedStore store5 = (AsyncSideloadedStore) source;
        ((SideloadedPlaylistHelper) store5.downloadStoreProvider.get()).logServiceCallPair(id, size);
        return null;
      default:
        // The Integer cast still runs, so a non-Integer input throws ClassCastException before
        // source is returned.
        Integer totalLibs = (Integer) input;
        return source;
      }
    }

}
