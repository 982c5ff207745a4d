/*
 * Reads and edits a music library kept in the device media store and in SideloadedPlaylistHelper
 * stores, returning every result as a ListenableFuture. Query work is sent to serialExecutor,
 * which runs tasks one at a time in the order they were submitted, and results are then joined or
 * mapped on mainExecutor. Many reads branch on SDK level: from API 29 a result goes straight to a
 * follow-up callable, while older levels first wait on ensureReady(). Playlist edits such as
 * create, delete, rename and track changes start only after idleTasks.awaitIdle() completes. The
 * dbUpdateState and mediaScanState fields are shared state that isSyncing reads.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DefaultSideloadedStore implements SideloadedStore {

    /**
     * Used by the three static failure loggers below, each of which tags its entry with
     * "SideloadedStore".
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/store/DefaultSideloadedStore");

    public final Context context;
    public final Executor mainExecutor;
    /**
     * Sequential wrapper around the injected executor, so tasks submitted here never overlap even
     * when the underlying executor is a pool.
     */
    public final Executor serialExecutor;
    public final ContentResolver contentResolver;
    public final Provider dataProvider;
    /**
     * Used for URIs that isPlaylistUri accepts, in place of the media store.
     */
    public final SideloadedPlaylistHelper internalDbStore;
    public final SideloadedPlaylistHelper externalStore;
    public final SideloadedPlaylistHelper legacyStore;
    public final SideloadedPlaylistHelper ratingStore;
    public final IdleExecutor idleTasks;
    public final FcmTokenStore musicSource;
    /**
     * Both states start at 1, and isSyncing treats the value 2 in either one as a sync in
     * progress.
     */
    public int dbUpdateState = 1;
    public int mediaScanState = 1;

    public DefaultSideloadedStore(Context context, Executor mainLooper, Executor executor, Provider provider, SideloadedPlaylistHelper internalDbStore, SideloadedPlaylistHelper externalStore, SideloadedPlaylistHelper legacyStore, SideloadedPlaylistHelper ratingStore, IdleExecutor idleTasks, FcmTokenStore musicSource) {
        this.context = context;
        this.mainExecutor = mainLooper;
        this.serialExecutor = MoreExecutors.newSequentialExecutor(executor);
        this.contentResolver = context.getContentResolver();
        this.musicSource = musicSource;
        this.dataProvider = provider;
        this.internalDbStore = internalDbStore;
        this.externalStore = externalStore;
        this.legacyStore = legacyStore;
        this.ratingStore = ratingStore;
        this.idleTasks = idleTasks;
    }

    /**
     * Logs at severe level with the cause attached; it shares its message with
     * logRemoveMissingTracksFailure but reports a different method name.
     */
    static void logDetectMissingTracksFailure(Throwable e) {
        SharedHelpers.logDebugWithCause(logger.atSevere().with(LogTags.TAG, "SideloadedStore"), "Failed to remove tracks from internal db",
                "com/google/android/apps/youtube/music/sideloaded/store/DefaultSideloadedStore",
                "detectMissingTracksAndRemoveIfAny", '\u0428', "DefaultSideloadedStore.java", e);
    }

    static void logGetAllPlaylistsFailure(Throwable e) {
        SharedHelpers.logDebugWithCause(logger.atSevere().with(LogTags.TAG, "SideloadedStore"), "Failed to log getAllPlaylists for legacy DB",
                "com/google/android/apps/youtube/music/sideloaded/store/DefaultSideloadedStore", "getAllPlaylists",
                '\u0167', "DefaultSideloadedStore.java", e);
    }

    static void logRemoveMissingTracksFailure(Throwable e) {
        SharedHelpers.logDebugWithCause(logger.atSevere().with(LogTags.TAG, "SideloadedStore"), "Failed to remove tracks from internal db",
                "com/google/android/apps/youtube/music/sideloaded/store/DefaultSideloadedStore",
                "removeMissingTracksFromInternalDb", '\u0453', "DefaultSideloadedStore.java", e);
    }

    /**
     * True only when the shared URI matcher returns code 6; addTracksToPlaylist and
     * getPlaylistItems send such URIs to internalDbStore instead of the media store.
     */
    public static boolean isPlaylistUri(Uri uri) {
        return SideloadedLibraryConstants.sideloadedUriMatcher.match(uri) == 6;
    }

    /**
     * Streams items through a CasePredicate built from reference and keeps the matches in the
     * set's iteration order.
     */
    public static final ImmutableList filterAgainst(ImmutableSet items, ImmutableSet reference) {
        return (ImmutableList) items.stream().filter(new CasePredicate(reference, 8)).collect(ImmutableList.toImmutableList());
    }

    /**
     * Shared query path: each call builds a MediaQueryTask with the projection, selection, sort
     * order and mapper, and queues it on serialExecutor, so queries run one at a time in call
     * order and the future resolves to the mapper's output.
     */
    public final ListenableFuture queryAsync(Uri uri, String[] projection, String where, String[] args, String sortOrder, RowMapper mapper) {
        CloseConfirmationHost host = new CloseConfirmationHost(this);
        return Futures.submit(new MediaQueryTask(host, uri, projection, where, args, sortOrder, mapper, 0), serialExecutor);
    }

    /**
     * Runs synchronously on the calling thread and returns the highest play_order among the
     * playlist's members, or 0 when it has none; for example, members with orders 1, 2 and 5 give
     * 5. On API 30 and up the limit and sort are passed as a query Bundle, where direction 1 means
     * descending. Older levels add "LIMIT 1" to the sort string instead. The cursor is closed in
     * the finally block even if reading it throws.
     */
    public final int getMaxPlayOrder(Uri playlistUri) {
        Cursor cursor;
        if (Build.VERSION.SDK_INT >= 30) {
            Bundle queryArgs = new Bundle();
            queryArgs.putInt("android:query-arg-limit", 1);
            queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{"play_order"});
            queryArgs.putInt("android:query-arg-sort-direction", 1);
            cursor = contentResolver.query(MusicVideoUtils.getPlaylistMembersUri(playlistUri), new String[]{"play_order"}, queryArgs, null);
        } else {
            cursor = contentResolver.query(MusicVideoUtils.getPlaylistMembersUri(playlistUri), new String[]{"play_order"}, null, null, "play_order DESC LIMIT 1");
        }
        Cursor cursorToClose = cursor;
        try {
            return !cursorToClose.moveToFirst() ? 0 : cursorToClose.getInt(0);
        } finally {
            MusicUtils2.closeQuietly(cursorToClose);
        }
    }

    /**
     * Integer division drops the fractional part, for example 1,234,567 ms gives 1234 s.
     */
    public static long nowSeconds() {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Takes the numeric last path segment, for example ".../playlists/42" gives 42; a segment that
     * is not numeric throws NumberFormatException.
     */
    public static long parseIdFromUri(Uri uri) {
        return Long.parseLong(uri.getLastPathSegment());
    }

    /**
     * Serves as the second input that getArtists and loadAlbumsByUri pass to combineFutures.
     */
    public final ListenableFuture fetchAllEntries() {
        return Futures.submit(new QueryCallable(this, 8), serialExecutor);
    }

    /**
     * refreshAll and refreshCache both wait on this future.
     */
    public final ListenableFuture getSyncFuture() {
        return idleTasks.idleFuture();
    }

    /**
     * API 29 counts as legacy here, but chainFuture, combineFutures and getPlaylistItems send API
     * 29 down their newer path because they test ">= 29".
     */
    public static final boolean isLegacyApi() {
        return Build.VERSION.SDK_INT <= 29;
    }

    public final ListenableFuture fetchMediaFile(Uri uri) {
        return Futures.submit(new MediaStoreCallable(this, uri, 12), serialExecutor);
    }

    /**
     * Picks the follow-up step for a track query. On API 29 and up it applies a MediaStoreCallable
     * to the input. Below that, a null localTracks waits on ensureReady() first, while a non-null
     * map goes through fetchWithFilter.
     */
    private final ListenableFuture chainFuture(ListenableFuture input, Map localTracks) {
        if (Build.VERSION.SDK_INT >= 29) {
            MediaStoreCallable callable = new MediaStoreCallable((Object) this, (Object) input, 8);
            return Futures.whenAllSucceed(input).call(callable, mainExecutor);
        } else if (localTracks == null) {
            MediaTaskFunction function = new MediaTaskFunction(this, input, 10);
            return Futures.transformAsync(ensureReady(), function, mainExecutor);
        } else {
            return fetchWithFilter(input, localTracks);
        }
    }

    /**
     * The callable runs on mainExecutor only after input succeeds, and it gets both the input and
     * the localTracks map.
     */
    public final ListenableFuture fetchWithFilter(ListenableFuture input, Map localTracks) {
        SideloadedStoreTask callable = new SideloadedStoreTask(this, input, localTracks, 13);
        return Futures.whenAllSucceed(input).call(callable, mainExecutor);
    }

    /**
     * Queues a per-URI media query, passes it through chainFuture with localTracks, and maps the
     * outcome with a QueryCallable on mainExecutor once that chain succeeds.
     */
    private final ListenableFuture fetchWithCache(Uri uri, Map localTracks) {
        ListenableFuture future = chainFuture(Futures.submit(new MediaStoreCallable(this, uri, 9), serialExecutor), localTracks);
        return Futures.whenAllSucceed(future).call(new QueryCallable(future, 5), mainExecutor);
    }

    /**
     * Joins two pending results. Below API 29 it also waits on ensureReady(), and the callable
     * receives all three futures.
     */
    private final ListenableFuture combineFutures(ListenableFuture first, ListenableFuture second) {
        if (Build.VERSION.SDK_INT >= 29) {
            SideloadedStoreTask callable = new SideloadedStoreTask(this, first, second, 9);
            return Futures.whenAllSucceed(first, second).call(callable, mainExecutor);
        }
        ListenableFuture engineFuture = ensureReady();
        MultiTaskCallable callable = new MultiTaskCallable(this, first, second, engineFuture, 7);
        return Futures.whenAllSucceed(first, second, engineFuture).call(callable, mainExecutor);
    }

    /**
     * Queues a QueryCallable on serialExecutor, wraps it with FutureFallbacks, and maps the result
     * on mainExecutor; pre-29 paths wait on this before using their query results.
     */
    public final ListenableFuture ensureReady() {
        ResultMapper4 function = new ResultMapper4(9);
        return FutureFallbacks.wrap(Futures.submit(new QueryCallable(this, 4), serialExecutor)).transform(function, mainExecutor);
    }

    /**
     * Builds the song info from the playlist, then sets its thumbnail. The thumbnail comes from
     * eligibility when one is given, and otherwise from a bundled drawable resource. copyOnWrite
     * must run before instance() so the builder holds its own mutable message. thumb.getClass()
     * throws NullPointerException for a null thumbnail, and bit 32 of b marks thumbnailDetails as
     * set.
     */
    public final AlbumEntry buildThumbnailItem(SideloadedPlaylist playlist, EligibilityInfo eligibility) {
        GeneratedMessageLite.ExtendableBuilder builder = MusicUtils.buildSongInfo(playlist);
        ArtworkThumbnail thumb;
        if (eligibility != null) {
            thumb = eligibility.getThumbnailDetails();
        } else {
            thumb = UiHelpers2.createThumbnailsFromUri(MusicVideoUtils.getResourceUri(context, 2131232217));
        }
        BuilderAccess.copyOnWrite(builder);
        AlbumEntryProto msg = (AlbumEntryProto) BuilderAccess.instance(builder);
        AlbumEntryProto defaultInstance = AlbumEntryProto.DEFAULT_INSTANCE;
        thumb.getClass();
        msg.thumbnailDetails = thumb;
        msg.b |= 32;
        AlbumEntryProto proto = (AlbumEntryProto) builder.build();
        return AlbumEntry.fromProto(proto).build();
    }

    /**
     * Does nothing for an empty list. Otherwise it waits on idleTasks.idleFuture() and runs the
     * removal on mainExecutor, with any failure sent to ErrorCallback4; the caller gets nothing
     * back to observe.
     */
    public final void scheduleRemoval(ImmutableList trackIds) {
        if (!trackIds.isEmpty()) {
            FutureCallbacks.addCallback(Futures.transformAsync(idleTasks.idleFuture(), new MediaTaskFunction(this, trackIds, 8), mainExecutor), new ErrorCallback4(0));
        }
    }

    /**
     * Queues the date_modified update without returning its future, so the caller cannot tell when
     * it finishes or whether it fails.
     */
    public final void setDateModified(Uri playlistUri, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("date_modified", Long.valueOf(timestamp));
        TaskRunner2 runnable = new TaskRunner2(this, values, playlistUri, 7);
        Futures.submit(runnable, serialExecutor);
    }

    @Override
    public final ListenableFuture refreshAll() {
        SyncTask syncTask = new SyncTask(this, 6);
        long traceStart = RunnableWrapper.DELAY;
        Clock2 span = ClockFactory.create(false);
        DelayedCallable delayedTask = new DelayedCallable(span, syncTask, 1);
        TaskFuture task = new TaskFuture(delayedTask);
        serialExecutor.execute(task);
        CompositeFunction function = new CompositeFunction(this, 11);
        Executor directExecutor = MoreExecutors.directExecutor();
        Clock2 functionSpan = ClockFactory.create(false);
        TracedFunction tracedFunction = new TracedFunction(functionSpan, function);
        int transformFlags = TransformFutureBase.FLAGS;
        ListenableFuture transformed = Futures.transform(task, tracedFunction, directExecutor);
        ListenableFuture syncFuture = getSyncFuture();
        RefreshFunction refreshFunction = new RefreshFunction(this, 2);
        Clock2 refreshSpan = ClockFactory.create(false);
        TimedCallable asyncCallable = new TimedCallable(refreshSpan, refreshFunction, 1);
        FutureListenerTask delayedFuture = new FutureListenerTask(syncFuture, asyncCallable);
        // The rejection-propagating wrapper fails delayedFuture if mainExecutor refuses the
        // listener, so the combined future cannot hang.
        syncFuture.addListener(delayedFuture, MoreExecutors.rejectionPropagatingExecutor(mainExecutor, delayedFuture));
        ListenableFuture[] futuresArray = {transformed, delayedFuture};
        return new CombinedFutures(new AdapterFactory(false, ImmutableList.copyOf(futuresArray)), null).call(new TaskDispatcher(transformed, delayedFuture, 5), mainExecutor);
    }

    @Override
    public final boolean isSyncing() {
        refreshAll();
        return dbUpdateState == 2 || mediaScanState == 2;
    }

    @Override
    public final ListenableFuture getPlaylists() {
        Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
        String[] projection = SideloadedLibraryConstants.playlistProjection;
        String[] selectionArgs = new String[1];
        selectionArgs[0] = context.getPackageName();
        RowMapper mapper = new PlaylistRowMapper(context, ((AccountWriter) dataProvider.get()).getLegacy());
        ListenableFuture query = queryAsync(uri, projection, "owner_package_name = ?", selectionArgs, "date_modified DESC", mapper);
        return Futures.transform(query, new MediaFunction(this, 8), mainExecutor);
    }

    @Override
    public final ListenableFuture fetchPageAt(int pageNumber) {
        return Futures.transformAsync(Futures.transform(Futures.submit(new QueryCallable(this, 9), serialExecutor), new ResultMapper4(7), serialExecutor), new DispatchFunction4(this, pageNumber + 1, 5), serialExecutor);
    }

    @Override
    public final ListenableFuture getAllTracks() {
        return chainFuture(Futures.submit(new QueryCallable(this, 6), serialExecutor), null);
    }

    @Override
    public final ListenableFuture addTracksToPlaylist(Uri playlistUri, List trackUris) {
        ListenableFuture future;
        if (isPlaylistUri(playlistUri)) {
            long playlistId = parseIdFromUri(playlistUri);
            future = Futures.transform(internalDbStore.fetchTracks(playlistId), new MediaFunction(trackUris, 2), mainExecutor);
        } else {
            List futures = new ArrayList<>();
            for (Uri trackUri : (List<Uri>) trackUris) {
                String trackId = trackUri.getLastPathSegment();
                SideloadedStoreTask task = new SideloadedStoreTask(this, playlistUri, trackId, 11);
                futures.add(FutureFallbacks.wrap(Futures.submit(task, serialExecutor)).transform(new ResultMapper4(10), serialExecutor));
            }
            future = Futures.whenAllComplete(futures).call(new QueryCallable(futures, 11), mainExecutor);
        }
        return future;
    }

    @Override
    public final ListenableFuture moveUri(Uri fromUri, Uri toUri) {
        return Futures.transformAsync(idleTasks.awaitIdle(), new AsyncCaseTask(this, fromUri, toUri, 17), mainExecutor);
    }

    @Override
    public final ListenableFuture replaceUris(Uri newUri, Uri oldUri1, Uri oldUri2) {
        return Futures.transformAsync(idleTasks.awaitIdle(), new UriTripleFunction(this, newUri, oldUri1, oldUri2, 5), mainExecutor);
    }

    @Override
    public final ListenableFuture loadPlaylist(Uri playlistUri) {
        String[] projection = SideloadedLibraryConstants.albumProjection;
        ((AccountWriter) dataProvider.get()).getLegacy();
        RowMapper mapper = new MediaItemMapper(context, 1);
        ListenableFuture query = queryAsync(playlistUri, projection, null, null, null, mapper);
        return Futures.whenAllSucceed(query).call(new QueryCallable(query, 7), mainExecutor);
    }

    @Override
    public final ListenableFuture loadPlaylistWithArt(Uri playlistUri) {
        String[] projection = SideloadedLibraryConstants.albumProjection;
        ((AccountWriter) dataProvider.get()).getLegacy();
        RowMapper mapper = new MediaItemMapper(context, 1);
        ListenableFuture infoFuture = queryAsync(playlistUri, projection, null, null, null, mapper);
        ListenableFuture mediaFuture = chainFuture(Futures.submit(new MediaStoreCallable(this, playlistUri, 5), serialExecutor), null);
        return Futures.whenAllSucceed(infoFuture, mediaFuture).call(new MediaStoreCallable(infoFuture, mediaFuture, 6), mainExecutor);
    }

    @Override
    public final ListenableFuture loadPlaylists(List playlistUris) {
        List futures = new ArrayList<>();
        for (Uri uri : (List<Uri>) playlistUris) {
            futures.add(loadPlaylist(uri));
        }
        ListenableFuture all = FutureOps.allAsList(futures);
        return Futures.whenAllSucceed(all).call(new QueryCallable(all, 10), mainExecutor);
    }

    @Override
    public final ListenableFuture loadAlbumsByUri(List albumUris) {
        List futures = new ArrayList<>();
        for (Uri uri : (List<Uri>) albumUris) {
            String[] projection = SideloadedLibraryConstants.artistProjection;
            ((AccountWriter) dataProvider.get()).getLegacy();
            ListenableFuture query = queryAsync(uri, projection, null, null, null, new MediaItemMapper(context, 0));
            futures.add(Futures.whenAllSucceed(query).call(new QueryCallable(query, 3), mainExecutor));
        }
        ListenableFuture all = FutureOps.allAsList(futures);
        return combineFutures(Futures.whenAllSucceed(all).call(new QueryCallable(all, 13), mainExecutor), fetchAllEntries());
    }

    @Override
    public final ListenableFuture getAlbums() {
        Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
        String[] projection = SideloadedLibraryConstants.albumProjection;
        String sort = String.format("LOWER(%s)", "album");
        ((AccountWriter) dataProvider.get()).getLegacy();
        RowMapper mapper = new MediaItemMapper(context, 1);
        return queryAsync(uri, projection, null, null, sort, mapper);
    }

    @Override
    public final ListenableFuture getArtists() {
        Uri uri = MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
        String[] projection = SideloadedLibraryConstants.artistProjection;
        String sort = String.format("LOWER(%s)", "artist");
        ((AccountWriter) dataProvider.get()).getLegacy();
        RowMapper mapper = new MediaItemMapper(context, 0);
        ListenableFuture query = queryAsync(uri, projection, null, null, sort, mapper);
        return combineFutures(query, fetchAllEntries());
    }

    @Override
    public final ListenableFuture getPlaylistTracks(Uri playlistUri) {
        ListenableFuture task = Futures.submit(new MediaStoreCallable(this, playlistUri, 7), serialExecutor);
        return FutureFallbacks.wrap(task).transform(new CaseFunction3(this, playlistUri, 15, null), mainExecutor);
    }

    @Override
    public final ListenableFuture addTrackAfter(Uri playlistUri, Uri updateUri) {
        return Futures.transformAsync(idleTasks.awaitIdle(), new AsyncCaseTask(this, playlistUri, updateUri, 18), mainExecutor);
    }

    @Override
    public final ListenableFuture replaceTrack(Uri playlistUri, Uri updateUri) {
        return Futures.transformAsync(idleTasks.awaitIdle(), new AsyncCaseTask(this, playlistUri, updateUri, 15), mainExecutor);
    }

    @Override
    public final ListenableFuture removeTrack(Uri playlistUri, Uri updateUri) {
        return Futures.transformAsync(idleTasks.awaitIdle(), new AsyncCaseTask(this, playlistUri, updateUri, 16), mainExecutor);
    }

    @Override
    public final ListenableFuture updateTitle(Uri playlistUri, String newTitle) {
        com.google.common.base.Preconditions.checkArgument(!TextUtils.isEmpty(newTitle));
        return Futures.transformAsync(idleTasks.awaitIdle(), new AsyncCaseTask(this, playlistUri, newTitle, 14), mainExecutor);
    }

    @Override
    public final ListenableFuture createPlaylist(String title) {
        com.google.common.base.Preconditions.checkArgument(!TextUtils.isEmpty(title));
        return Futures.transformAsync(idleTasks.awaitIdle(), new MediaTaskFunction(this, title, 13), mainExecutor);
    }

    @Override
    public final ListenableFuture deletePlaylist(Uri playlistUri) {
        return Futures.transformAsync(idleTasks.awaitIdle(), new MediaTaskFunction(this, playlistUri, 11, null), mainExecutor);
    }

    @Override
    public final ListenableFuture getAlbumTracks(Uri albumUri) {
        String[] projection = SideloadedLibraryConstants.artistProjection;
        ((AccountWriter) dataProvider.get()).getLegacy();
        RowMapper mapper = new MediaItemMapper(context, 0);
        ListenableFuture query = queryAsync(albumUri, projection, null, null, null, mapper);
        ListenableFuture chained = chainFuture(Futures.submit(new MediaStoreCallable(this, albumUri, 17), serialExecutor), null);
        SideloadedStoreTask callable = new SideloadedStoreTask(this, query, chained, 8);
        return Futures.whenAllSucceed(query, chained).call(callable, mainExecutor);
    }

    @Override
    public final ListenableFuture refreshCache(boolean background) {
        return Futures.transformAsync(getSyncFuture(), new FlagCaseFunction(this, background, 7), mainExecutor);
    }

    @Override
    public final ListenableFuture getPlaylistItems(Uri playlistUri) {
        ListenableFuture combined;
        if (isPlaylistUri(playlistUri)) {
            long id = parseIdFromUri(playlistUri);
            combined = Futures.transformAsync(internalDbStore.fetchPlaylistWithTracks(id), new MigrationCallback(this, 16), mainExecutor);
        } else {
            String[] projection = SideloadedLibraryConstants.playlistProjection;
            RowMapper mapper = new PlaylistRowMapper(context, ((AccountWriter) dataProvider.get()).getLegacy());
            ListenableFuture playlistQuery = queryAsync(playlistUri, projection, null, null, null, mapper);
            ListenableFuture fileQuery = fetchMediaFile(playlistUri);
            ListenableFuture tracks;
            if (Build.VERSION.SDK_INT >= 29) {
                tracks = Futures.whenAllSucceed(fileQuery).call(new MediaStoreCallable((Object) this, (Object) fileQuery, 16), mainExecutor);
            } else {
                ListenableFuture engine = ensureReady();
                tracks = Futures.whenAllSucceed(fileQuery, engine)
                        .call(new SwitchTask((Object) this, (Object) fileQuery, (Object) engine, 1, (byte[]) null), mainExecutor);
            }
            combined = Futures.whenAllSucceed(playlistQuery, tracks).call(new SideloadedStoreTask(this, playlistQuery, tracks, 10), mainExecutor);
        }
        return combined;
    }

    public final ListenableFuture getTrackById(Uri trackUri) {
        ListenableFuture input = Futures.submit(new MediaStoreCallable(this, trackUri, 11), serialExecutor);
        return Futures.transform(input, new ResultMapper4(11), mainExecutor);
    }

    @Override
    public final ListenableFuture getTracksForUris(List albumUris) {
        List futures = new ArrayList<>();
        for (Uri uri : (List<Uri>) albumUris) {
            futures.add(fetchWithCache(uri, null));
        }
        ListenableFuture all = FutureOps.allAsList(futures);
        SideloadedStoreTask callable = new SideloadedStoreTask(this, all, albumUris, 16);
        return Futures.whenAllSucceed(all).call(callable, mainExecutor);
    }

    /**
     * A playlist with no tracks resolves at once to an item with the bundled default thumbnail.
     * Otherwise the first track's id is turned into a media URI, which goes through fetchWithCache
     * with the eligibility map as localTracks before CaseFunction3 builds the item.
     */
    public final ListenableFuture getAlbumDetails(SideloadedPlaylist playlist, Map eligibility) {
        ImmutableList tracks = playlist.tracks;
        return !tracks.isEmpty()
                ? Futures.transform(fetchWithCache(MusicVideoUtils.getMediaUri(String.valueOf(((SideloadedTrack) tracks.get(0)).trackId)), eligibility), new CaseFunction3(this, playlist, 17), mainExecutor)
                : FutureOps.immediateFuture(buildThumbnailItem(playlist, null));
    }
}
