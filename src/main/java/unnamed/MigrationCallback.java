/*
 * Runs steps of the sideloaded library, playlist export and migration work as async continuations.
 * apply casts both the input and the payload to whatever types the chosen case expects. Several
 * cases build further futures whose next step is another MigrationCallback with a different case:
 * case 1 feeds case 0, which feeds case 2, and case 14 feeds case 9. A step therefore only runs
 * after the future before it has succeeded. Whatever any case throws, including ClassCastException
 * from a cast, leaves apply unchanged through rethrow, so the surrounding transform fails with
 * that same throwable.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

/** Several unrelated async function bodies, selected by {@code caseId}. */
public final class MigrationCallback implements AsyncFunction {
  /**
   * Each case casts this to its own expected type (ContentSizerFactory,
   * SideloadedPlaylistExporter, AsyncSideloadedStore, DefaultSideloadedStore and others). A
   * payload of the wrong type for the chosen case fails with ClassCastException.
   */
  public final Object payload;
  /**
   * Fixed at construction. Values 0 to 19 pick a case, and any other value falls to the default
   * branch.
   */
  private final int caseId;

  public MigrationCallback(Object payload, int caseId) {
    this.caseId = caseId;
    this.payload = payload;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    // Every Throwable from the switch is caught and thrown again as is, so callers see the
    // original exception rather than a wrapper.
    try {
      switch (caseId) {
      case 0:
          // Case 0 takes a Boolean. When it is true, a store update runs and then case 2 starts
          // the migration. When it is false, the result is FALSE and nothing starts. A null input
          // throws NullPointerException on unboxing.
          if ((Boolean) input) {
        IdleExecutor helper =
            (IdleExecutor) ((ContentSizerFactory) payload).migrationHelper;

        MultiFunction2 update = new MultiFunction2(11);

            // The update runs on the helper's executor and the case 2 continuation on the
            // factory's executor, so startMigration waits for updateData's future to succeed.
            return Futures.transformAsync(
                ((MigrationDataStore) helper.store).updateData(update, helper.executor),
                new MigrationCallback(payload, 2),
                        (Executor) ((ContentSizerFactory) payload).executor);
          }

          return Futures.immediateFuture(Boolean.FALSE);
      case 1:
          // Case 1 branches on the status ordinal. Ordinal 0 starts the migration directly,
          // ordinal 3 first goes through the scale check below, and every other ordinal yields
          // FALSE.
          int ordinal = ((MigrationStatus) input).ordinal();
          if (ordinal != 0) {
            if (ordinal != 3) {
              return Futures.immediateFuture(Boolean.FALSE);
            }
            ContentSizerFactory factory = (ContentSizerFactory) payload;
            IdleExecutor migrationHelper = (IdleExecutor) factory.migrationHelper;
            // A cachedScale of -1 means the scale has not been read yet. In that case readData
            // runs and PlaylistMigrationFunction case 0 stores the value in cachedScale, so later
            // calls skip the read. For example, a first call reads scale 2 and caches it, and the
            // next call wraps 2 in an immediate future. MultiFunction2(12) must yield a Boolean,
            // because case 0 casts its input to Boolean.
            int cachedScale = migrationHelper.cachedScale;
            return Futures.transformAsync(
                Futures.transform(
                    cachedScale != -1
                        ? Futures.immediateFuture(Integer.valueOf(cachedScale))
                        : Futures.transform(((MigrationDataStore) migrationHelper.store).readData(),
                            new PlaylistMigrationFunction(migrationHelper, 0),
                            migrationHelper.executor),
                    new MultiFunction2(12),
                    migrationHelper.executor),
                new MigrationCallback(payload, 0),
                (Executor) factory.executor);
          }

          return ((ContentSizerFactory) payload).startMigration();
      case 2:
          // Case 2 ignores the Void result of the update; the update's completion only orders
          // startMigration after it.
          Void unused = (Void) input;
          return ((ContentSizerFactory) payload).startMigration();
      case 3:
          // Case 3 starts the export only when the file is absent. An existing file yields FALSE
          // without exporting.
          File file = (File) input;
          return !file.exists()
              ? ((SideloadedPlaylistExporter) payload).startExport()
              : Futures.immediateFuture(Boolean.FALSE);
      case 4:
          List ids = (List) input;
          // Case 4: an empty id list completes with TRUE at once. No event is logged and the
          // export directory is not touched.
          if (ids.isEmpty()) {
        return Futures.immediateFuture(Boolean.TRUE);
          }

          Object exporter = payload;
          int numTracks = ids.size();

          GeneratedMessageLite.Builder summary = TriggerWindow.DEFAULT_INSTANCE.newBuilderForType();

          // copyOnWrite precedes each write to BuilderAccess.instance(summary). Type 3 goes with bit 1 and the
          // count with bit 4, so five ids give count 5.
          BuilderAccess.copyOnWrite(summary);
          TriggerWindow triggerWindow = (TriggerWindow) BuilderAccess.instance(summary);
          triggerWindow.type = 3;
          triggerWindow.b |= 1;

          BuilderAccess.copyOnWrite(summary);
          TriggerWindow countWindow = (TriggerWindow) BuilderAccess.instance(summary);
          countWindow.b |= 4;
          countWindow.count = numTracks;

          SideloadedPlaylistExporter playlistExporter = (SideloadedPlaylistExporter) exporter;
          AbstractEventLogger logger =
            (AbstractEventLogger) playlistExporter.eventLogger.context;
          // legacyEnabled chooses between two logging paths. Either a pending action is created,
          // stamped with the dispatcher's creation time and registered as a listener, or the built
          // summary is placed in a ClientErrorEvent with b set to 347 and logged directly.
          if (logger.legacyEnabled) {
            PendingAction pendingAction = logger.createEvent(summary,
                EventKind.MUSIC_SIDELOADED_PLAYLIST_EXPORT);
            pendingAction.startTime = pendingAction
                .policy.dispatcher.getCreatedTime();
            pendingAction.policy.dispatcher.addListener(pendingAction);
          } else {
            ClientErrorEventBuilder builder =
                (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();

            BuilderAccess.copyOnWrite(builder);

            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(builder);
            TriggerWindow window = (TriggerWindow) summary.build();
            event.d = window;
            event.b = 347;

            logger.logEvent((ClientErrorEvent) builder.build());
          }

          // A missing export directory is created here. A failed mkdir throws
          // FileNotFoundException, which becomes this step's failure before any task is made.
          File file3 = playlistExporter.getExportDirectory();
          if (!file3.exists()) {
            boolean created = file3.mkdir();
            if (!created) {
          throw new FileNotFoundException("Cannot create dir:".concat(String.valueOf(file3)));
            }
          }

          // Every entry directly inside the directory is deleted and the delete results are
          // ignored. A null from listFiles, for example on an I/O error, skips the cleanup.
          if (file3.exists()) {
            File[] files = file3.listFiles();
            if (files != null) {
              int numFiles = files.length;
              if (numFiles != 0) {
                for (int i = 0; i < numFiles; i++) {
                  File fileX = files[i];
                  fileX.delete();
                }
              }
            }
          }
          playlistExporter.tasks.clear();

          // Each id becomes one future through SwitchFunction3, which gets the exporter and the
          // directory. whenAllSucceed runs MediaStoreCallable on the exporter's executor only
          // after every future has succeeded, and it fails if any one of them fails.
          List tasks = (List) ids.stream()
              .map(new SwitchFunction3(exporter, file3, 7))
              .collect(Collectors.toList());

          return Futures.whenAllSucceed(tasks)
              .call(new MediaStoreCallable(exporter, tasks, 1),
                  playlistExporter.executor);
      case 5:
          // Case 5 logs the throwable at severe level with the payload as the message argument. It
          // then returns a failed future carrying the same throwable, so the error still reaches
          // the callers.
          Throwable t = (Throwable) input;
          ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) SideloadedBrowsePageHandler.logger
              .atSevere().with(LogTags.TAG, "SideloadedBrowsePage")).withCause(t))
              .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/service/" +
                      "SideloadedBrowsePageGenerationService",
                  "buildSideloadedBrowsePageResponse", 772, "SideloadedBrowsePageGenerationService.java"))
                  .log("%s", payload);
          return Futures.immediateFailedFuture(t);
      case 6:
          // Case 6 logs an export event with the playlist count. It then queries the members URI
          // of each AlbumEntry for music rows with a non-null title, ordered by play_order, and
          // maps each cursor with CursorMapper. allAsList keeps the input order and fails if any
          // query fails.
          AsyncSideloadedStore store6 = (AsyncSideloadedStore) payload;
          Lazy internalStore = store6.internalStoreProvider;
          List playlists = (List) input;
          ((SideloadedPlaylistHelper) internalStore.get()).logExportEventTriple(3, 2, playlists.size());

          List futures = new ArrayList(playlists.size());

          for (AlbumEntry elem : (List<AlbumEntry>) playlists) {
            String downloadState = MediaKeys.getPlaylistUri(elem);
            Uri uri = MusicVideoUtils.getMembersUri(Uri.parse(downloadState));

            FluentFuture queryResult =
                ((FcmTokenStore) store6.mediaStoreProvider.get()).queryAsync(uri,
                    SideloadedLibraryConstants.audioProjection,
                    "is_music=1 AND title IS NOT NULL", null, "play_order")
                .c(agdk.f(new CursorMapper(elem, 1)),
                            store6.executor)
                .g();
            futures.add(queryResult);
          }

          return Futures.allAsList(futures);
      case 7:
          AsyncSideloadedStore store7 = (AsyncSideloadedStore) payload;
          Map trackMap = (Map) input;
          // Case 7 fetches all playlists and hands them, together with the incoming track map, to
          // TaskStep 19 on the store's executor.
          return Futures.transformAsync(
              ((SideloadedPlaylistHelper) store7.playlistStoreProvider
                  .get())
              .fetchAll(),
          new TaskStep(payload, trackMap, 19),
                  store7.executor);
      case 8:
          // Case 8 reads album_id for each playlist's members. A FailureException from one query
          // is replaced by the result of SideloadedResultMapper(14) rather than failing the list.
          // SideloadedStoreTask then combines those results with getAlbums2 once both futures
          // succeed.
          List albumPlaylists = (List) input;

          List futures1 = new ArrayList(albumPlaylists.size());
          Iterator iterator = albumPlaylists.iterator();

          while (iterator.hasNext()) {
        AlbumEntry element = (AlbumEntry) iterator.next();
            String downloadState = MediaKeys.getPlaylistUri(element);
            Uri uri = MusicVideoUtils.getMembersUri(Uri.parse(downloadState));

            FluentFuture queryResult =
            ((FcmTokenStore) ((AsyncSideloadedStore) payload).mediaStoreProvider.get()).queryAsync(uri,
                    new String[]{"album_id"}, null, null, "play_order")
                .g();

            Class<FailureException> errorClass = FailureException.class;
            SideloadedResultMapper mapper = new SideloadedResultMapper(14);

            Executor c1 =
            ((AsyncSideloadedStore) payload).executor;

        futures1.add(Futures.transform(
            Futures.catching(queryResult,
                errorClass, mapper, c1),
            new CaseFunction3(payload, element, 11),
                    c1));
          }

          ListenableFuture albumIds = Futures.allAsList(futures1);

          ListenableFuture albums = ((AsyncSideloadedStore) payload).getAlbums2();

          return Futures.whenAllSucceed(albumIds, albums).call(
                  new SideloadedStoreTask(payload, albumIds, albums, 3),
              ((AsyncSideloadedStore) payload).executor);
      case 9:
          // Case 9: TRUE reads all playlists from the playlist store, and
          // PlaylistMigrationFunction case 14 records the sync state. Any other value, including
          // null, queries the platform playlist table and maps the cursor. A FailureException on
          // that path is handled by MediaFunction(1).
          return Objects.equals((Boolean) input, Boolean.TRUE)
              ? Futures.transform(
                  ((SideloadedPlaylistHelper) ((AsyncSideloadedStore) payload).playlistStoreProvider
                      .get()).fetchPlaylistsAll(),
              new PlaylistMigrationFunction(payload, 14),
              MoreExecutors.directExecutor())
              : FluentFuture.from(((FcmTokenStore) ((AsyncSideloadedStore) payload).mediaStoreProvider
                      .get())
                  .queryAsync(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                      SideloadedLibraryConstants.artistIdOnlyProjection, null, null, null)
                  .c(agdk.f(new CursorMapper(payload, 3)),
                  ((AsyncSideloadedStore) payload).backgroundExecutor).g())
                  .catching(FailureException.class, new MediaFunction(payload, 1),
                  ((AsyncSideloadedStore) payload).backgroundExecutor);
      case 10:
          // Case 10 uses successfulAsList, so an element future that fails leaves null at its
          // position instead of failing the whole list.
          return Futures.successfulAsList((Iterable) ((ImmutableList) input).stream()
              .map(
              new DispatchFunction3(payload, 20)).collect(ImmutableList.toImmutableList()));
      case 11:
          ImmutableList pids = (ImmutableList) input;
          // Case 11: an empty id list gives 0 without calling removeTracks.
          return pids.isEmpty() ?
          Futures.immediateFuture(0) : ((SideloadedPlaylistHelper) ((AsyncSideloadedStore) payload).playlistStoreProvider.get()).removeTracks(pids);
      case 12:
          List entries = (List) input;
          List futures2 = new ArrayList(entries.size());
          Iterator iterator2 = entries.iterator();

          while (iterator2.hasNext()) {
        AlbumEntry e = (AlbumEntry) iterator2.next();
            String downloadState = MediaKeys.getPlaylistUri(e);
            Uri uri = MusicVideoUtils.getMembersUri(Uri.parse(downloadState));

            FluentFuture queryResult = ((FcmTokenStore) ((AsyncSideloadedStore) payload).mediaStoreProvider.get()).queryAsync(uri,
                    new String[]{"audio_id"}, null, null, "play_order")
                .g();
            Class<FailureException> errorClass = FailureException.class;
            SideloadedResultMapper mapper = new SideloadedResultMapper(6);
            Executor c1 = ((AsyncSideloadedStore) payload).executor;

        futures2.add(Futures.transform(
            Futures.catching(queryResult,
                errorClass, mapper, c1),
            new CaseFunction3(payload, e, 10),
                    c1));
          }

          return Futures.allAsList(futures2);
      case 13:
          SideloadedPlaylist playlist = (SideloadedPlaylist) input;
          // Case 13: a null playlist gives a null result. Otherwise the track URIs are extracted,
          // looked up, and joined with the playlist by CaseFunction3(13).
          if (playlist == null) {
        return Futures.immediateFuture((Object) null);
          } else {
        Object playlist1 = payload;

              ImmutableList uris = (ImmutableList) playlist.tracks.stream()
                  .map(new SwitchFunction7(8))
                  .collect(ImmutableList.toImmutableList());

                    return Futures.transform(
                            ((AsyncSideloadedStore) playlist1).getTracksForUris(uris),
                            new CaseFunction3(playlist1, playlist, 13),
                            ((AsyncSideloadedStore) playlist1).executor);
          }
      case 14:
          Boolean res = (Boolean) input;
          // Case 14: TRUE finishes with TRUE. Anything else loads the library and passes its
          // Boolean to case 9 on the background executor.
          return Objects.equals(res, Boolean.TRUE)
              ? Futures.immediateFuture(Boolean.TRUE)
                  : Futures.transformAsync(
                          ((AsyncSideloadedStore) payload).loadLibrary(),
                          new MigrationCallback(payload, 9),
                          ((AsyncSideloadedStore) payload).backgroundExecutor);
      case 15:
          Object tracks1 = payload;
          DefaultSideloadedStore store = (DefaultSideloadedStore) tracks1;
          Map tracks = (Map) input;
              // Case 15 is the DefaultSideloadedStore counterpart of case 7. It fetches from
              // internalDbStore and continues on mainExecutor.
              return Futures.transformAsync(store.internalDbStore.fetchAll(),
                      new MediaTaskFunction(tracks1, tracks, 12),
                      store.mainExecutor);
      case 16:
          SideloadedPlaylist entry = (SideloadedPlaylist) input;

          // Case 16 mirrors case 13 for DefaultSideloadedStore, but it has no null check, so a
          // null input throws NullPointerException here.
          final ImmutableList trackUris = (ImmutableList) entry.tracks.stream()
              .map(new SwitchFunction7(15)).collect(ImmutableList.toImmutableList());
          final Object self = payload;
          return Futures.transform(
                  ((DefaultSideloadedStore) self).getTracksForUris(trackUris),
                  new CaseFunction3(self, entry, 19),
                  ((DefaultSideloadedStore) self).mainExecutor);

      case 17:
          ImmutableList tracks2 = (ImmutableList) input;
                  // Case 17 matches case 10 with SwitchFunction8; failed elements become null
                  // entries.
                  return Futures.successfulAsList((Iterable) tracks2.stream()
                  .map(new SwitchFunction8(payload, 1))
                  .collect(ImmutableList.toImmutableList()));
      case 18:
          ImmutableList pids2 = (ImmutableList) input;
                  // Case 18 mirrors case 11: an empty list gives 0 without reaching
                  // internalDbStore.
                  return pids2.isEmpty() ?
                  Futures.immediateFuture(0) : ((DefaultSideloadedStore) payload).internalDbStore.removeTracks(pids2);
      case 19:
          final Object self2 = payload;
          Optional optional = (Optional) input;
          CaseFunction2 mapper2 = new CaseFunction2(self2, 10);
          // Case 19: when a value is present, the artist, album, song and podcast ids are gathered
          // in that order, mapped, and passed to fetchEntities. A null from fetchEntities empties
          // the optional. An empty optional ends as a future of an empty list.
          if (true == optional.isPresent()) {
            Object value = optional.get();
            Object selfA = mapper2.captured;
            Entity2 entry2 = (Entity2) value;
            List parms = new ArrayList();
            LibraryEntity libraryEntity = (LibraryEntity) entry2;

            parms.addAll(libraryEntity.getArtistIds());
            parms.addAll(libraryEntity.getAlbumIds());
            parms.addAll(libraryEntity.getSongIds());
            parms.addAll(libraryEntity.getPodcastIds());
            final List entityIds = (List) parms.stream()
                .map(new SwitchFunction7(19))
                .collect(Collectors.toList());
            optional = Optional.ofNullable(((PlaceholderDownloadsShelfController) selfA).renderer.fetchEntities(entityIds, false));
          }

          return (ListenableFuture) optional.orElse(Futures.immediateFuture(new ArrayList()));
      default:
          // Any other caseId completes with completedTrue whatever the input. The casts still run,
          // so a non-UpdateResult input fails with ClassCastException.
          UpdateResult updateResult = (UpdateResult) input;

          ServiceHelper clientHelper = ((ServiceHelper) ((ProgramManager) payload).clientProvider.get());

          return ServiceHelper.completedTrue();
      }
    } catch (Throwable throwable) {
      // rethrow never returns. Its RuntimeException return type only lets this line be written as
      // a throw that the compiler accepts.
      throw rethrow(throwable);
    }
  }

  /** Rethrows any throwable, checked or not, without wrapping it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast to T do nothing at runtime, and the compiler treats T as unchecked
    // here, so checked exceptions pass through without being declared.
    throw (T) thrown;
  }
  }
