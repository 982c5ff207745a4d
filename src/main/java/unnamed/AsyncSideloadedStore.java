/*
 * Exposes the sideloaded music library as ListenableFuture operations built on MediaStore queries
 * and on lazily provided stores. Many edits wait for the track store's awaitIdle future and then
 * run a task object whose integer argument picks the work. Most reads query MediaStore with
 * queryAsync, map the cursor on executor, and join several futures with whenAllSucceed. Many
 * chains catch FailureException and replace it with the result of a mapper picked by an integer.
 * Two synchronized methods cache the in-flight library future so callers share one load, and
 * several query paths branch on SDK level 29 or 30.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.MoreExecutors;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;
import dagger.Lazy;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

/** Asynchronously interacts with the android MediaStore to store sideloaded music. */
public final class AsyncSideloadedStore implements SideloadedStore {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/store/AsyncSideloadedStore");
  /**
   * Starts at 1. isSyncing treats only the value 2 as syncing. Volatile, so isSyncing sees writes
   * made on other threads without taking a lock.
   */
  public volatile int trackSyncState = 1;
  /**
   * Cached refresh future. It is read and replaced only inside synchronized refreshAll, and it is
   * replaced only when it is null or done.
   */
  private ListenableFuture sortedLibraryFuture;
  /**
   * Same as trackSyncState: starts at 1, and isSyncing reads the value 2 as syncing.
   */
  public volatile int playlistSyncState = 1;
  /**
   * Cached library load. It is read and replaced only inside synchronized getLibraryFuture, under
   * the same null-or-done rule as sortedLibraryFuture.
   */
  private ListenableFuture libraryFuture;
  public final Executor executor;
  public final Clock5 clock;
  public final Context context;
  /**
   * Wraps backgroundExecutor so that tasks submitted here run one at a time, in submission order.
   * fetchPage uses it for its cursor mapping and its follow-up step.
   */
  public final Executor sequentialExecutor;
  public final Executor backgroundExecutor;
  /**
   * Dagger Lazy providers. Each store is created on the first get() and then reused, so building
   * this class does not build any store.
   */
  public final Lazy mediaStoreProvider;
  public final Lazy playlistStoreProvider;
  public final Lazy internalStoreProvider;
  public final Lazy externalStoreProvider;
  public final Lazy downloadStoreProvider;
  public final Lazy trackStoreProvider;
  public final Lazy settingsProvider;

  public AsyncSideloadedStore(Context context, Executor executor, Executor backgroundExecutor, Lazy playlistStoreProvider, Lazy internalStoreProvider, Lazy externalStoreProvider, Lazy downloadStoreProvider, Lazy trackStoreProvider, Lazy mediaStoreProvider, Lazy settingsProvider, Clock5 clock) {
    this.context = context;
    this.executor = executor;
    this.backgroundExecutor = backgroundExecutor;
    this.sequentialExecutor = MoreExecutors.newSequentialExecutor(backgroundExecutor);
    this.mediaStoreProvider = mediaStoreProvider;
    this.playlistStoreProvider = playlistStoreProvider;
    this.internalStoreProvider = internalStoreProvider;
    this.externalStoreProvider = externalStoreProvider;
    this.downloadStoreProvider = downloadStoreProvider;
    this.trackStoreProvider = trackStoreProvider;
    this.settingsProvider = settingsProvider;
    this.clock = clock;
  }

  /**
   * Logs at severe level with the SideloadedStore tag. ErrorCallback4 id 1 calls this from both
   * accept and onFailure.
   */
  static void logDetectMissingTracksFailure(Throwable t) {
    SharedHelpers.logDebugWithCause(LOGGER.atSevere().with(LogTags.TAG, "SideloadedStore"), "Failed to remove tracks from internal db", "com/google/android/apps/youtube/music/sideloaded/store/AsyncSideloadedStore", "detectMissingTracksAndRemoveIfAny", '\u04b2', "AsyncSideloadedStore.java", t);
  }

  public static void logGetAllPlaylistsFailure(Throwable t) {
    SharedHelpers.logDebugWithCause(LOGGER.atSevere().with(LogTags.TAG, "SideloadedStore"), "Failed to log getAllPlaylists for legacy DB", "com/google/android/apps/youtube/music/sideloaded/store/AsyncSideloadedStore", "getAllPlaylists", '\u017d', "AsyncSideloadedStore.java", t);
  }

  public static void logRemoveMissingTracksFailure(Throwable t) {
    SharedHelpers.logDebugWithCause(LOGGER.atSevere().with(LogTags.TAG, "SideloadedStore"), "Failed to remove tracks from internal db", "com/google/android/apps/youtube/music/sideloaded/store/AsyncSideloadedStore", "removeMissingTracksFromInternalDb", '\u04df', "AsyncSideloadedStore.java", t);
  }

  /**
   * Only the matcher code 6 counts as a playlist URI. addTracksToPlaylist and getPlaylist use this
   * to pick between the playlist store and MediaStore.
   */
  public static boolean isPlaylistUri(Uri uri) {
    return SideloadedLibraryConstants.sideloadedUriMatcher.match(uri) == 6;
  }

  /**
   * Parses the last path segment, so ".../42" gives 42. A missing or non-numeric segment makes
   * Long.parseLong throw NumberFormatException.
   */
  public static long getIdFromUri(Uri uri) {
    return Long.parseLong(uri.getLastPathSegment());
  }

  @Override
  public final synchronized ListenableFuture refreshAll() {
    if (sortedLibraryFuture == null || sortedLibraryFuture.isDone()) {
      sortedLibraryFuture = FluentFuture.from(getLibraryFuture()).transformAsync(new MigrationCallback(this, 14), backgroundExecutor);
    }
    return Futures.nonCancellationPropagating(sortedLibraryFuture);
  }

  @Override
  public final ListenableFuture fetchPage(int afterId) {
    return FluentFuture.from(
        Futures.transformAsync(
            ((FcmTokenStore) mediaStoreProvider.get())
                .queryAsync(
                    MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                    new String[] {MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.NAME},
                    /* where= */ null,
                    /* selectionArgs= */ null,
                    MediaStore.Audio.Playlists.DATE_MODIFIED + " DESC")
                .catching(FailureException.class, new CursorResultMapper(0), executor)
                .chain(
                    RunnableWrapper.wrap(
                        new CursorResultMapper(2)),
                    sequentialExecutor)
                .build(),
            new DispatchFunction4(this, afterId + 1, 3),
            sequentialExecutor))
        .catching(FailureException.class, new SideloadedResultMapper(12), executor);
  }

  @Override
  public final ListenableFuture replaceUris(Uri playlistUri, Uri trackUri, Uri newUri) {
    return FluentFuture.from(
        Futures.transformAsync(
            ((IdleExecutor) trackStoreProvider.get()).awaitIdle(),
            new UriReplaceTask(this, playlistUri, trackUri, newUri, 3),
            executor))
        .catching(
            FailureException.class, new MultiFunction2(20), executor);
  }

  @Override
  public final ListenableFuture moveUri(Uri playlistUri, Uri uri) {
    return FluentFuture.from(
        Futures.transformAsync(
            ((IdleExecutor) trackStoreProvider.get()).awaitIdle(),
            new AsyncCaseTask(this, playlistUri, uri, 12),
            executor))
        .catching(
            FailureException.class, new ResultMapper4(0), executor);
  }

  /**
   * Queries MediaStore and turns the cursor into a list, using the converter supplier through
   * CursorListMapper on executor. There is no catching here, so failures reach the caller, and
   * most callers add their own catching.
   */
  public final ListenableFuture queryMediaStore(Uri uri, String[] columns, String selection, String[] selectionArgs, String sortOrder, Supplier converter) {
    return ((FcmTokenStore) mediaStoreProvider.get()).queryAsync(uri, columns, selection, selectionArgs, sortOrder).chain(RunnableWrapper.wrap(new CursorListMapper(converter)), executor).build();
  }

  @Override
  public final ListenableFuture updateTitle(Uri localUri, String newTitle) {
    // Fails synchronously with IllegalArgumentException for a null or empty title, before any
    // future is created. TextUtils.isEmpty is true for null.
    Preconditions.checkArgument(!(TextUtils.isEmpty(newTitle)));
    return FluentFuture.from(
        Futures.transformAsync(
            ((IdleExecutor) trackStoreProvider.get()).awaitIdle(),
            new AsyncCaseTask(this, localUri, newTitle, 9),
            executor))
        .catching(
            FailureException.class, new SideloadedResultMapper(8), executor);
  }

  /**
   * Same caching rule as refreshAll: concurrent callers share one TaskRunner3 case 0 run until it
   * finishes, and each caller gets a view that does not pass cancellation through.
   */
  public final synchronized ListenableFuture getLibraryFuture() {
    if (libraryFuture == null || libraryFuture.isDone()) {
      libraryFuture = Futures.submitAsync(new TaskRunner3(this, 0), backgroundExecutor);
    }
    return Futures.nonCancellationPropagating(libraryFuture);
  }

  public final ListenableFuture loadLibrary() {
    // Not cached: every call submits a new TaskRunner3 case 2 run on backgroundExecutor, even
    // while another run is in progress.
    return Futures.submitAsync(new TaskRunner3(this, 2), backgroundExecutor);
  }

  public static final boolean isLegacyAndroid() {
    // True for API level 29 and below, for example 29 gives true and 30 gives false.
    return Build.VERSION.SDK_INT <= 29;
  }

  public final AlbumEntry toMediaItem(SideloadedPlaylist playlist, EligibilityInfo trackInfo) {
    // Builds the item from the playlist's song info. The thumbnail comes from trackInfo when one
    // is given; otherwise it comes from a bundled drawable resource.
    GeneratedMessageLite.ExtendableBuilder songInfo = MusicUtils.buildSongInfo(playlist);
    GeneratedMessageLite.ExtendableBuilder mutableSongInfo;
    ArtworkThumbnail artworkThumbnail;
    if (trackInfo != null) {
      artworkThumbnail = trackInfo.getThumbnailDetails();
    } else {
      artworkThumbnail = UiHelpers2.createThumbnailsFromUri(MusicVideoUtils.getResourceUri(context, 2131232217));
    }
    mutableSongInfo = (GeneratedMessageLite.ExtendableBuilder) songInfo;
    // copyOnWrite must come before the direct field writes below, so that the builder owns a
    // private copy of the message instance.
    BuilderAccess.copyOnWrite(mutableSongInfo);
    AlbumEntryProto messageInstance = (AlbumEntryProto) BuilderAccess.instance(mutableSongInfo);
    AlbumEntryProto defaultInstance = AlbumEntryProto.DEFAULT_INSTANCE;
    // Throws NullPointerException if the thumbnail is null, before the field is written.
    artworkThumbnail.getClass();
    messageInstance.thumbnailDetails = artworkThumbnail;
    // Sets bit 32 of b alongside the thumbnailDetails field, then builds the proto and converts it
    // to an AlbumEntry.
    messageInstance.b |= 32;
    return AlbumEntry.fromProto((AlbumEntryProto) mutableSongInfo.build()).build();
  }

  public final void deleteTracks(ImmutableList trackUris) {
    // An empty list does nothing. Otherwise the deletion runs after awaitIdleTasks and nothing is
    // returned, so ErrorCallback3(19) sees any failure and the caller does not.
    if (!trackUris.isEmpty()) {
      FutureCallbacks.addCallback(Futures.transformAsync(((IdleExecutor) trackStoreProvider.get()).awaitIdleTasks(), new MediaTaskFunction(this, trackUris, 0), executor), new ErrorCallback3(19));
    }
  }

  public final void setPlaylistModified(Uri uri, long milliseconds) {
    // Updates DATE_MODIFIED on the playlist row whose _id equals the URI's last segment, storing
    // the value exactly as passed. The transformed future is dropped, so callers cannot wait for
    // the write or see its outcome.
    ContentValues values = new ContentValues();
    values.put(MediaStore.Audio.Playlists.DATE_MODIFIED, Long.valueOf(milliseconds));
    Futures.transform(((FcmTokenStore) mediaStoreProvider.get()).updateAsync(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values, "_id=?", new String[] {uri.getLastPathSegment()}), new SideloadedResultMapper(19), executor);
  }

  @Override
  public final boolean isSyncing() {
    boolean syncing;
    // Syncing means either state equals 2. For example, track state 1 with playlist state 2 gives
    // true.
    if (trackSyncState != 2 && playlistSyncState != 2) {
      syncing = false;
    } else {
      syncing = true;
    }
    // The states are read before this call, so the result reflects the moment before this refresh
    // starts. refreshAll reuses any refresh still in progress.
    refreshAll();
    return syncing;
  }

  public final long currentEpochSeconds() {
    // Truncates the clock's instant to whole epoch seconds.
    return clock.getInstant().getEpochSecond();
  }

  public final ListenableFuture resolvePlaylist(SideloadedPlaylist playlist, Map nodeMap) {
    // Throws NullPointerException for a null playlist.
    playlist.getClass();
    ImmutableList tracks = playlist.tracks;
    ListenableFuture listenableFuture;
    if (!tracks.isEmpty()) {
      // Only the first track's id is queried, so the item's artwork comes from that one track. An
      // empty playlist skips the query and completes at once with the default artwork.
      long id = ((SideloadedPlaylistTrack) tracks.get(0)).trackId;
      Uri uri = MusicVideoUtils.getMediaUri(String.valueOf(id));
      ListenableFuture tracksFuture = queryTrackList(uri, nodeMap);
      listenableFuture = Futures.transform(tracksFuture, new CaseFunction3(this, playlist, 12),
          executor);
    } else {
      listenableFuture = Futures.immediateFuture(toMediaItem(playlist, null));
    }
    return listenableFuture;
  }

  public static final ImmutableList filterMatching(ImmutableSet source, ImmutableSet mustContain) {
    // Keeps the elements of source that pass MultiPredicate built from mustContain. The result
    // keeps source's iteration order.
    return (ImmutableList) source.stream().filter(new MultiPredicate(mustContain, 6)).collect(ImmutableList.toImmutableList());
  }

  @Override
  public final ListenableFuture addTrackAfter(Uri playlistUri, Uri trackUri) {
    return FluentFuture.from(
        Futures.transformAsync(
            ((IdleExecutor) trackStoreProvider.get()).awaitIdle(),
            new AsyncCaseTask(this, playlistUri, trackUri, 11),
            executor))
        .catching(
            FailureException.class, new SideloadedResultMapper(10), executor);
  }

  @Override
  public final ListenableFuture replaceTrack(Uri localUri, Uri newUri) {
    return FluentFuture.from(
        Futures.transformAsync(
            ((IdleExecutor) trackStoreProvider.get()).awaitIdle(),
            new AsyncCaseTask(this, localUri, newUri, 8),
            executor))
        .catching(
            FailureException.class, new SideloadedResultMapper(2), executor);
  }

  @Override
  public final ListenableFuture removeTrack(Uri playlistUri, Uri metadataUri) {
    // Unlike the sibling edits, this has no catching, so a FailureException reaches the caller.
    return Futures.transformAsync(((IdleExecutor) trackStoreProvider.get()).awaitIdle(), new AsyncCaseTask(this, playlistUri, metadataUri, 13), executor);
  }

  @Override
  public final ListenableFuture loadPlaylist(Uri uri) {
    ListenableFuture playlistsFuture = queryMediaStore(
        uri,
        SideloadedLibraryConstants.albumProjection,
        null,
        null,
        null,
        new RendererMapper(this, 14));
    // whenAllSucceed over the single query waits for it and fails if it fails. QueryCallable then
    // reads its value.
    return Futures.whenAllSucceed(playlistsFuture)
        .call(
            new QueryCallable(playlistsFuture, 1),
            executor);
  }

  @Override
  public final ListenableFuture getTracksByName(String query) {
    // A null or empty query fails at once with IllegalArgumentException, before awaitIdle is
    // called.
    Preconditions.checkArgument(!TextUtils.isEmpty(query));
    return Futures.transformAsync(
        ((IdleExecutor) trackStoreProvider.get()).awaitIdle(),
        new MediaTaskFunction(this, query, 2),
        executor);
  }

  @Override
  public final ListenableFuture getTrackInfo(Uri uri) {
    // A FailureException becomes SideloadedResultMapper(18)'s result.
    return FluentFuture.from(
        Futures.transformAsync(
            ((IdleExecutor) trackStoreProvider.get()).awaitIdle(),
            new MediaTaskFunction(this,
                uri,
                5,
                null),
            executor))
        .catching(
            FailureException.class, new SideloadedResultMapper(18), executor);
  }

  @Override
  public final ListenableFuture getPlaylistTracks(Uri uri) {
    return FluentFuture.from(
        ((FcmTokenStore) mediaStoreProvider.get()).deleteAsync(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {uri.getLastPathSegment()}))
        .transform(
            new CaseFunction3(this, uri, 14, null),
            executor);
  }

  public final ListenableFuture getPlaylistOrderedIds(Uri uri) {
    // Returns the raw cursor future of member rows, ordered by PLAY_ORDER and limited to music
    // rows that have a title. No mapper is applied. A failed query becomes
    // SideloadedResultMapper(11)'s result.
    return FluentFuture.from(
        ((FcmTokenStore) mediaStoreProvider.get())
            .queryAsync(
                MusicVideoUtils.getPlaylistMembersUri(uri),
                SideloadedLibraryConstants.trackDetailProjection,
                "is_music=1 AND title IS NOT NULL",
                null,
                MediaStore.Audio.Playlists.Members.PLAY_ORDER)
            .build())
        .catching(FailureException.class, new SideloadedResultMapper(11), executor);
  }

  private ListenableFuture queryTrackList(Uri uri, Map map) {
    // map goes to processTrackQuery, which reads it only below SDK 29.
    ListenableFuture trackFuture = processTrackQuery(
        ((FcmTokenStore) mediaStoreProvider.get())
            .queryAsync(
                uri,
                SideloadedLibraryConstants.trackProjection,
                "is_music=1 AND title IS NOT NULL",
                null,
                null),
        map);
    return FluentFuture.from(
        Futures.whenAllSucceed(trackFuture).call(
            new DispatchCallable(trackFuture, 19), executor))
        .catching(
            FailureException.class, new SideloadedResultMapper(13), executor);
  }

  @Override
  public final ListenableFuture addTracksToPlaylist(Uri uri, List trackUris) {
    // Playlist-matcher URIs are handled by the playlist store, which receives the parsed id
    // together with the track URIs.
    if (isPlaylistUri(uri)) {
      return FluentFuture.from(
          Futures.transform(
              ((SideloadedPlaylistHelper) playlistStoreProvider.get()).fetchTracks(getIdFromUri(uri)),
              new PlaylistMigrationFunction(trackUris, 17),
              executor))
          .catching(
              FailureException.class, new SideloadedResultMapper(3), executor);
    }
    // Starts one member query per track URI, all running concurrently; each query looks up member
    // rows whose AUDIO_ID matches that track's last segment. For example, three tracks start three
    // queries. An empty list makes whenAllSucceed complete at once, so DispatchCallable runs with
    // no queries.
    List rowUris = new ArrayList();
    for (Iterator it = trackUris.iterator(); it.hasNext(); ) {
      Uri trackUri = (Uri) it.next();
      String id = trackUri.getLastPathSegment();
      ListenableFuture rowUri = ((FcmTokenStore) mediaStoreProvider.get())
          .queryAsync(
              MusicVideoUtils.getPlaylistMembersUri(uri),
              new String[] {MediaStore.Audio.Playlists.Members.AUDIO_ID},
              MediaStore.Audio.Playlists.Members.AUDIO_ID + "=?",
              new String[]{id},
              null)
          .chain(RunnableWrapper.wrap(new CursorResultMapper(5)), executor)
          .build();
      rowUris.add(rowUri);
    }
    // If any one of the per-track queries fails, the combined future fails, and
    // SideloadedResultMapper(4) produces the result instead.
    return FluentFuture.from(
        Futures.whenAllSucceed(rowUris).call(
            new DispatchCallable(rowUris, 18), executor))
        .catching(
            FailureException.class, new SideloadedResultMapper(4), executor);
  }

  private ListenableFuture processTrackQuery(ResultKey query, Map map) {
    // From SDK 29 up, the cursor is mapped directly. Below 29, album data is needed: a null map
    // adds a getAlbums2 query before MediaTaskFunction runs, and a non-null map is used as given.
    if (Build.VERSION.SDK_INT >= 29) {
      return query.chain(
          RunnableWrapper.wrap(
              new CursorMapper(this,
                  2)),
          executor).build();
    } else {
      return map == null
          ? FluentFuture.from(getAlbums2())
          .transformAsync(
              new MediaTaskFunction(this, query, 4),
              executor)
          : processTrackQueryWithMap(query, map);
    }
  }

  public final ListenableFuture processTrackQueryWithMap(ResultKey query, Map albumMap) {
    // Maps the query's cursor with TrackMapFunction, passing albumMap, on executor.
    return query.chain(RunnableWrapper.wrap(new TrackMapFunction(this, albumMap, 1)), executor).build();
  }

  private ListenableFuture appendArtistNames(ListenableFuture artistsFuture) {
    // Joins the artists future with a track cursor sorted by lowercased title. From SDK 29 up, the
    // cursor carries ARTIST_ID and _ID. Below 29, it carries ARTIST_ID and ALBUM_ID, and album-art
    // data from getAlbums2 joins as well. combine waits for every input before the joiner runs.
    ListenableFuture artists;
    if (Build.VERSION.SDK_INT >= 29) {
      ResultKey cursor = ((FcmTokenStore) mediaStoreProvider.get())
          .queryAsync(
              MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
              new String[]{MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media._ID},
              "is_music=1 AND title IS NOT NULL",
              null,
              String.format("LOWER(%s)", MediaStore.Audio.Media.TITLE))
          .catching(
              FailureException.class,
              new CursorResultMapper(4),
              executor);
      ResultKey edges = (ResultKey) new ResultKey(artistsFuture);
      artists = ResultKey.combine(edges, cursor).then(new ArtistArtworkJoiner(this, edges, cursor), executor).build();
    } else {
      ResultKey cursor = ((FcmTokenStore) mediaStoreProvider.get())
          .queryAsync(
              MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
              new String[]{MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ALBUM_ID},
              "is_music=1 AND title IS NOT NULL",
              null,
              String.format("LOWER(%s)", MediaStore.Audio.Media.TITLE))
          .catching(
              FailureException.class,
              new CursorResultMapper(9),
              executor);
      ResultKey edges = (ResultKey) new ResultKey(artistsFuture);
      ResultKey albumDetails = new ResultKey(getAlbums2());
      artists = ResultKey.combine(edges, cursor, albumDetails).then(new ArtistArtMapper(this, edges, cursor, albumDetails), executor).build();
    }
    return artists;
  }

  @Override
  public final ListenableFuture loadPlaylistWithArt(Uri uri) {
    // Loads the album row, then its tracks filtered by ALBUM_ID equal to the URI's last segment
    // and ordered by TRACK. The null map means that below SDK 29 album art comes from an extra
    // getAlbums2 query.
    ListenableFuture playlistFuture =
        queryMediaStore(uri, SideloadedLibraryConstants.albumProjection, null, null, null, new RendererMapper(this, 11));
    ResultKey trackQuery = ((FcmTokenStore) mediaStoreProvider.get()).queryAsync(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        SideloadedLibraryConstants.trackProjection,
        MediaStore.Audio.Media.IS_MUSIC + "=1 AND " + MediaStore.Audio.Media.TITLE + " IS NOT NULL "
            + "AND " + MediaStore.Audio.AudioColumns.ALBUM_ID + " = ?",
        new String[] {uri.getLastPathSegment()},
        MediaStore.Audio.Media.TRACK);
    ListenableFuture trackFuture = processTrackQuery(
        trackQuery.catching(FailureException.class, new CursorResultMapper(6), executor),
        null);
    return FluentFuture.from(
        Futures.whenAllSucceed(playlistFuture, trackFuture).call(
            new MediaStoreCallable(playlistFuture, trackFuture, 4), executor))
        .catching(
            FailureException.class, new SideloadedResultMapper(9), executor);
  }

  @Override
  public final ListenableFuture loadPlaylists(List uris) {
    // Loads every playlist concurrently. successfulAsList keeps the order of uris and puts null in
    // the slot of any failed load instead of failing the whole batch.
    List futures = new ArrayList<>();
    for (Object uri : uris) {
      futures.add(loadPlaylist((Uri) uri));
    }
    ListenableFuture combinedFuture = Futures.successfulAsList(futures);
    return FluentFuture.from(Futures.whenAllSucceed(combinedFuture).call(new DispatchCallable(combinedFuture, 20), executor))
        .catching(
            FailureException.class, new SideloadedResultMapper(17), executor);
  }

  @Override
  public final ListenableFuture getAlbums() {
    // Albums are sorted by lowercased name, so the order ignores case.
    return queryMediaStore(
        MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
        SideloadedLibraryConstants.albumProjection,
        null,
        null,
        String.format("LOWER(%s)", MediaStore.Audio.Albums.ALBUM),
        new RendererMapper(this, 9));
  }

  @Override
  public final ListenableFuture getArtists() {
    return appendArtistNames(
        queryMediaStore(
            MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
            SideloadedLibraryConstants.artistProjection,
            null,
            null,
            String.format("LOWER(%s)", MediaStore.Audio.Artists.ARTIST),
            new RendererMapper(this, 16)));
  }

  @Override
  public final ListenableFuture refreshCache(boolean isPlaylistGen) {
    // Starts a fresh, uncached loadLibrary and then runs FlagAsyncTransform with the flag.
    return Futures.transformAsync(
        loadLibrary(),
        new FlagAsyncTransform(this, isPlaylistGen, 6),
        executor);
  }

  @Override
  public final ListenableFuture getAllTracks() {
    // Reads all music tracks that have a title, sorted by lowercased title. A failure becomes
    // SideloadedResultMapper(7)'s result.
    return FluentFuture.from(
        processTrackQuery(
            ((FcmTokenStore) mediaStoreProvider.get())
                .queryAsync(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    SideloadedLibraryConstants.trackProjection,
                    "is_music=1 AND title IS NOT NULL",
                    null, // no selection arguments
                    String.format("LOWER(%s)", MediaStore.Audio.Media.TITLE)), // sort order
            null))
        .catching(FailureException.class, new SideloadedResultMapper(7), executor);
  }

  @Override
  public final ListenableFuture getAlbumTracks(Uri albumUri) {
    // The track query filters on ARTIST_ID equal to the URI's last segment, and the two futures
    // are joined by SideloadedStoreTask case 5.
    ListenableFuture albumFuture = queryMediaStore(
        albumUri,
        SideloadedLibraryConstants.artistProjection,
        null,
        null,
        null,
        new RendererMapper(this, 13));
    ResultKey trackQuery = ((FcmTokenStore) mediaStoreProvider.get()).queryAsync(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        SideloadedLibraryConstants.trackProjection,
        "is_music=1 AND title IS NOT NULL AND " + MediaStore.Audio.AudioColumns.ARTIST_ID + " = ?",
        new String[] {albumUri.getLastPathSegment()},
        String.format("LOWER(%s)", MediaStore.Audio.Media.TITLE));
    ListenableFuture tracks = processTrackQuery(
        trackQuery.catching(FailureException.class, new CursorResultMapper(8), executor),
        null);
    ListenableFuture artistsFuture = Futures.whenAllSucceed(albumFuture, tracks).call(
        new SideloadedStoreTask(this, albumFuture, tracks, 5),
        executor);
    return FluentFuture.from(artistsFuture).catching(FailureException.class, new SideloadedResultMapper(20), executor);
  }

  @Override
  public final ListenableFuture loadAlbumsByUri(List uris) {
    // Runs one query per URI. successfulAsList keeps input order with null for each failure, and
    // the combined list then goes through appendArtistNames.
    List futures = new ArrayList<>();
    for (Object uri : uris) {
      ListenableFuture albumFuture = queryMediaStore(
          (Uri) uri,
          SideloadedLibraryConstants.artistProjection,
          null,
          null,
          null,
          new RendererMapper(this, 10));
      ListenableFuture albumCallable = Futures.whenAllSucceed(albumFuture).call(
          new DispatchCallable(albumFuture, 15),
          executor);
      futures.add(albumCallable);
    }
    ListenableFuture artistsFuture = Futures.successfulAsList(futures);
    ListenableFuture artists = appendArtistNames(
        Futures.whenAllSucceed(artistsFuture).call(
            new QueryCallable(artistsFuture, 0),
            executor));
    return FluentFuture.from(artists).catching(FailureException.class, new ResultMapper4(4), executor);
  }

  public final ListenableFuture getLastPlayOrder(Uri uri) {
    ResultKey cursorFuture;
    // From API 30 up, query-arg Bundle keys ask for one row sorted by PLAY_ORDER, where direction
    // 1 means descending. Below API 30, the same limit and order are written into the sort string
    // instead. Both paths fetch the highest PLAY_ORDER.
    if (Build.VERSION.SDK_INT >= 30) {
      Bundle queryArgs = new Bundle();
      queryArgs.putInt("android:query-arg-limit", 1);
      queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{MediaStore.Audio.Playlists.Members.PLAY_ORDER});
      queryArgs.putInt("android:query-arg-sort-direction", 1);
      FcmTokenStore mediaStore = (FcmTokenStore) mediaStoreProvider.get();
      cursorFuture = mediaStore.submitOnExecutor(
          new QueryRunnable(
              new ContentQuery(
                  mediaStore,
                  MusicVideoUtils.getPlaylistMembersUri(uri),
                  new String[]{MediaStore.Audio.Playlists.Members.PLAY_ORDER},
                  queryArgs)));
    } else {
      cursorFuture = ((FcmTokenStore) mediaStoreProvider.get()).queryAsync(
          MusicVideoUtils.getPlaylistMembersUri(uri),
          new String[]{MediaStore.Audio.Playlists.Members.PLAY_ORDER},
          null,
          null,
          MediaStore.Audio.Playlists.Members.PLAY_ORDER + " DESC LIMIT 1");
    }
    return cursorFuture.chain(RunnableWrapper.wrap(new CursorResultMapper(3)), executor).build();
  }

  @Override
  public final ListenableFuture getPlaylists() {
    // Only playlists whose owner_package_name is this app's package are read, newest first.
    ListenableFuture query = queryMediaStore(
        MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
        SideloadedLibraryConstants.playlistProjection,
        "owner_package_name = ?",
        new String[] {context.getPackageName()},
        MediaStore.Audio.Playlists.DATE_MODIFIED + " DESC",
        new RendererMapper(this, 17));
    ListenableFuture playlistFuture = FluentFuture.from(
        Futures.transformAsync(
            query,
            new MigrationCallback(this, 6),
            executor))
        .catching(
            FailureException.class, new SideloadedResultMapper(1), executor);
    return playlistFuture;
  }

  @Override
  public final ListenableFuture getPlaylist(Uri uri) {
    FluentFuture playlistChain;
    // Playlist-matcher URIs load from the playlist store. Other URIs join the MediaStore playlist
    // row with its ordered members, and below SDK 29 album data from getAlbums2 joins as well.
    if (isPlaylistUri(uri)) {
      ListenableFuture playlistFuture = ((SideloadedPlaylistHelper) playlistStoreProvider.get()).fetchPlaylist(getIdFromUri(uri));
      playlistChain = FluentFuture.from(
          Futures.transformAsync(
              playlistFuture,
              new MigrationCallback(this, 13),
              executor))
          .catching(
              FailureException.class, new ResultMapper4(2), executor);
    } else {
      ListenableFuture playlistFuture = queryMediaStore(
          uri,
          SideloadedLibraryConstants.playlistProjection,
          null,
          null,
          null,
          new RendererMapper(this, 15));
      ListenableFuture orderedIdsFuture = getPlaylistOrderedIds(uri);
      ListenableFuture tracksFuture;
      if (Build.VERSION.SDK_INT >= 29) {
        tracksFuture = Futures.whenAllSucceed(orderedIdsFuture).call(new MediaStoreCallable(this, orderedIdsFuture, 3), executor);
      } else {
        ListenableFuture albumsFuture = getAlbums2();
        tracksFuture = Futures.whenAllSucceed(orderedIdsFuture, albumsFuture).call(new SideloadedStoreTask(this, orderedIdsFuture, albumsFuture, 1), executor);
      }
      playlistChain = FluentFuture.from(
          Futures.whenAllSucceed(playlistFuture, tracksFuture).call(
              new SideloadedStoreTask(this, playlistFuture, tracksFuture, 7), executor))
          .catching(
              FailureException.class, new ResultMapper4(3), executor);
    }
    return playlistChain;
  }

  @Override
  public final ListenableFuture loadTracksByUri(List uris) {
    // Runs one track query per URI. successfulAsList leaves null for each failure, and
    // SideloadedStoreTask also receives uris, so results can be paired with the inputs by
    // position.
    List futures = new ArrayList<>();
    for (Object uri : uris) {
      futures.add(queryTrackList((Uri) uri, null));
    }
    ListenableFuture combinedFuture = Futures.successfulAsList(futures);
    return FluentFuture.from(
        Futures.whenAllSucceed(combinedFuture).call(
            new SideloadedStoreTask(this, combinedFuture, uris, 4), executor))
        .catching(
            FailureException.class, new SideloadedResultMapper(16), executor);
  }

  public final ListenableFuture getAlbums2() {
    // Album rows with the art projection. There is no catching, so a failure here fails each
    // caller's combined future.
    return ((FcmTokenStore) mediaStoreProvider.get()).queryAsync(
        MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
        SideloadedLibraryConstants.albumArtProjection,
        null,
        null,
        null)
        .chain(RunnableWrapper.wrap(new CursorResultMapper(10)), executor).build();
  }

  public final ListenableFuture getAlbumTrackIds(Uri uri) {
    // Returns only the _id values of an album's music tracks, in TRACK order, selected where
    // ALBUM_ID equals the URI's last segment.
    return ((FcmTokenStore) mediaStoreProvider.get())
        .queryAsync(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            new String[]{MediaStore.Audio.AudioColumns._ID},
            "is_music=1 AND " + MediaStore.Audio.Media.TITLE + " IS NOT NULL AND "
                + MediaStore.Audio.AudioColumns.ALBUM_ID + " = ?",
            new String[] {uri.getLastPathSegment()},
            MediaStore.Audio.Media.TRACK)
        .chain(
            RunnableWrapper.wrap(
                new CursorResultMapper(7)),
            executor)
        .build();
  }

}
