/*
 * Runs one of many small jobs, chosen by the integer given at construction, either against the
 * media store or against futures that have already finished. Query, insert and delete cases use
 * the content resolver of the DefaultSideloadedStore held in primary, and several of them bind the
 * last path segment of the Uri in secondary as the row id. Combining cases read their inputs with
 * Futures.getDone, which requires every input future to be complete already. The cursor-mapping
 * cases drain a CursorIterator into an immutable list and close the iterator afterwards. The last
 * branch runs a search and turns a RequestException into null.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

public final class MediaStoreCallable implements Callable {
    private final int caseId;
    /**
     * primary and secondary have no fixed type. Each case casts them to what it needs, so a
     * mismatched pairing only fails, with ClassCastException, when call runs.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * With a DefaultSideloadedStore as the first argument, Java picks this more specific
     * constructor, which stores the store in primary. The other constructor stores its first
     * argument in secondary instead.
     */
    public MediaStoreCallable(DefaultSideloadedStore store, Object playlists, int caseId) {
        this.caseId = caseId;
        this.primary = store;
        this.secondary = playlists;
    }

    @Override
    public final Object call() {
        int id = this.caseId;
        boolean success = true;

        switch (id) {
            case 0: {
                Object result = this.primary;
                Callback9 callback = (Callback9) this.secondary;
                // Hands primary to the callback as the success value, with null as the first
                // argument.
                callback.onSuccess(null, result);
                return null;
            }
            case 1: {
                List futures = (List) this.primary;
                Iterator iterator = futures.iterator();
                int count = 0;
                // Every future is visited even after a failure.
                while (iterator.hasNext()) {
                    ListenableFuture future = (ListenableFuture) iterator.next();
                    try {
                        // getDone throws if a future is unfinished or failed. Any exception,
                        // including a null Boolean failing to unbox, marks the batch as failed,
                        // and that entry is left out of count.
                        boolean value = (Boolean) Futures.getDone(future);
                        success &= value;
                        count++;
                    } catch (Exception e) {
                        success = false;
                    }
                }
                SideloadedPlaylistExporter exporter = (SideloadedPlaylistExporter) this.secondary;
                // The event type is 2 only when every future gave true. For example, results true,
                // false and a failure give count 2, log (5, 3, 2) and return FALSE; an empty list
                // logs (5, 2, 0) and returns TRUE.
                int eventType = success ? 2 : 3;
                EventLogger2 logger = exporter.eventLogger;
                logger.logExportEventTriple(5, eventType, count);
                return Boolean.valueOf(success);
            }
            case 2: {
                Future future1 = (Future) this.secondary;
                // The secondary future is read first, but primary's set is passed to merge as the
                // first argument.
                ImmutableSet secondResult = (ImmutableSet) Futures.getDone(future1);
                Future future0 = (Future) this.primary;
                ImmutableSet result = (ImmutableSet) Futures.getDone(future0);
                return AsyncSideloadedStore.merge(result, secondResult);
            }
            case 3: {
                Future future0 = (Future) this.primary;
                Cursor cursor = (Cursor) Futures.getDone(future0);
                AsyncSideloadedStore primaryStore = (AsyncSideloadedStore) this.secondary;
                EntityStoreHelper idHelper = (EntityStoreHelper) primaryStore.settingsProvider.get();
                EntityStore store = idHelper.getStore();
                Context context = primaryStore.context;

                TrackRowMapper mapper = new TrackRowMapper(context, store);
                // Each cursor row goes through the mapper as the iterator advances, and copyOf
                // drains the iterator into an immutable list.
                CursorIterator iterator = new CursorIterator(cursor, mapper);
                try {
                    return ImmutableList.copyOf(iterator);
                } finally {
                    // Runs whether copyOf returns or throws, so the iterator is closed on both
                    // paths.
                    CloseUtil.closeQuietly(iterator);
                }
            }
            case 4: {
                Future future0 = (Future) this.secondary;
                List tracks = (List) Futures.getDone(future0);
                // An empty first result gives null. Otherwise its first element becomes the
                // container for the primary collection.
                if (!tracks.isEmpty()) {
                    Future future1 = (Future) this.primary;
                    Collection albumTracks = (Collection) Futures.getDone(future1);
                    return ContainerTracksModel.forAlbum((MediaContainerEntity) tracks.get(0), ImmutableList.copyOf(albumTracks));
                }
                return null;
            }
            case 5: {
                String[] selectionArgs = new String[1];
                // The album id is bound as a selection argument rather than concatenated into the
                // SQL.
                selectionArgs[0] = ((Uri) this.secondary).getLastPathSegment();

                String selection = "is_music=1 AND title IS NOT NULL AND album_id = ?";
                // Returns the open cursor, ordered by the track column; closing it is left to the
                // caller.
                return ((DefaultSideloadedStore) this.primary).contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    SideloadedLibraryConstants.trackProjection,
                    selection,
                    selectionArgs,
                    "track"
                );
            }
            case 6: {
                Future future0 = (Future) this.secondary;
                List tracks = (List) Futures.getDone(future0);
                // There is no empty check here, so an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                return ContainerTracksModel.forAlbum((MediaContainerEntity) tracks.get(0), ImmutableList.copyOf((Collection) Futures.getDone((Future) this.primary)));
            }
            case 7: {
                // Deletes the audio row whose _id equals the Uri's last segment and returns the
                // boxed count of deleted rows.
                return ((DefaultSideloadedStore) this.primary).contentResolver.delete(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    "_id=?",
                    new String[] { ((Uri) this.secondary).getLastPathSegment() }
                );
            }
            case 8: {
                Future future0 = (Future) this.primary;
                Cursor cursor = (Cursor) Futures.getDone(future0);
                // A null cursor short-circuits to an empty list before any mapper is created.
                if (cursor == null) {
                    return ImmutableList.of();
                }
                DefaultSideloadedStore primaryStore = (DefaultSideloadedStore) this.secondary;
                DataStoreHelper idHelper = (DataStoreHelper) primaryStore.dataProvider.get();
                DataStore store = idHelper.getStore();
                Context context = primaryStore.context;

                TrackCursorMapper mapper = new TrackCursorMapper(context, store);
                CursorIterator iterator = new CursorIterator(cursor, mapper);
                try {
                    return ImmutableList.copyOf(iterator);
                } finally {
                    CloseUtil.closeQuietly(iterator);
                }
            }
            case 9: {
                String[] projection = SideloadedLibraryConstants.trackProjection;
                String selection = "is_music=1 AND title IS NOT NULL";
                // Here secondary is itself the query Uri, with no selection arguments and the
                // provider's default order.
                return ((DefaultSideloadedStore) this.primary).contentResolver.query(
                    (Uri) this.secondary,
                    projection,
                    selection,
                    null,
                    null
                );
            }
            case 10: {
                Future future1 = (Future) this.secondary;
                ImmutableSet secondResult = (ImmutableSet) Futures.getDone(future1);
                Future future0 = (Future) this.primary;
                ImmutableSet result = (ImmutableSet) Futures.getDone(future0);
                // Same read order as case 2, with the sets merged by DefaultSideloadedStore
                // instead.
                return DefaultSideloadedStore.merge(result, secondResult);
            }
            case 11: {
                // Only the _id column is fetched, so the cursor holds the album's track ids in
                // track order.
                String[] projection = new String[] { "_id" };
                String selection = "is_music=1 AND title IS NOT NULL AND album_id = ?";
                String[] args = new String[] { ((Uri) this.secondary).getLastPathSegment() };
                return ((DefaultSideloadedStore) this.primary).contentResolver
                    .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, args, "track");
            }
            case 12: {
                // Members are read from the member Uri derived from the playlist Uri, ordered by
                // play_order so that playlist order is kept.
                Uri playlistUri = MusicVideoUtils.getPlaylistMembersUri((Uri) this.secondary);
                String[] projection = SideloadedLibraryConstants.trackDetailProjection;
                String selection = "is_music=1 AND title IS NOT NULL";
                return ((DefaultSideloadedStore) this.primary).contentResolver.query(playlistUri, projection, selection, null, "play_order");
            }
            case 13: {
                Uri playlistUri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
                // Returns the Uri of the inserted playlist row, or null if the provider rejects
                // the insert.
                return ((DefaultSideloadedStore) this.primary).contentResolver.insert(playlistUri, (ContentValues) this.secondary);
            }
            case 14: {
                Uri playlistUri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
                String selection = "_id=?";
                String[] args = new String[] { ((Uri) this.secondary).getLastPathSegment() };
                // Deletes the playlist whose _id is the Uri's last segment and returns the deleted
                // row count.
                return ((DefaultSideloadedStore) this.primary).contentResolver.delete(playlistUri, selection, args);
            }
            case 15: {
                Uri playlistMembersUri = MusicVideoUtils.getPlaylistMembersUri((Uri) this.secondary);
                // Only audio_id is projected, giving the member track ids in play order.
                String[] projection = new String[] { "audio_id" };
                String selection = "is_music=1 AND title IS NOT NULL";
                return ((DefaultSideloadedStore) this.primary).contentResolver.query(
                    playlistMembersUri,
                    projection,
                    selection,
                    null,
                    "play_order"
                );
            }
            case 16: {
                Future future0 = (Future) this.primary;
                Cursor cursor = (Cursor) Futures.getDone(future0);
                DefaultSideloadedStore primaryStore = (DefaultSideloadedStore) this.secondary;
                // Same mapping as case 3, but the store comes from the dataProvider of a
                // DefaultSideloadedStore.
                DataStoreHelper idHelper = (DataStoreHelper) primaryStore.dataProvider.get();
                DataStore store = idHelper.getStore();
                Context context = primaryStore.context;

                TrackRowMapper mapper = new TrackRowMapper(context, store);
                CursorIterator iterator = new CursorIterator(cursor, mapper);
                try {
                    return ImmutableList.copyOf(iterator);
                } finally {
                    CloseUtil.closeQuietly(iterator);
                }
            }
            case 17: {
                // Query tracks for artist
                return ((DefaultSideloadedStore) this.primary).contentResolver
                    .query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        SideloadedLibraryConstants.trackProjection,
                        "is_music=1 AND title IS NOT NULL AND artist_id = ?",
                        new String[] { ((Uri) this.secondary).getLastPathSegment() },
                        String.format("LOWER(%s)", "title")
                    );
            }
            case 18: {
                ImmutableList secondResult = (ImmutableList) Futures.getDone((Future) this.secondary);
                Stream stream = ((ImmutableList) Futures.getDone((Future) this.primary)).stream();
                SwitchFunction7 classifier = new SwitchFunction7(16);
                ObjectFactory mapFactory = new ObjectFactory(4);
                Function identity = java.util.function.Function.identity();
                Collector toList = ImmutableList.toImmutableList();
                // Groups every item of the primary list by the key SwitchFunction7 computes, into
                // a map made by ObjectFactory. Each group is collected into an ImmutableList in
                // encounter order.
                Map grouped = (Map) stream.collect(Collectors.groupingBy(classifier, mapFactory, Collectors.mapping(identity, toList)));
                // Each item of the secondary list is mapped with the grouped map at hand, keeping
                // the secondary list's order. The same collector is reused, since one Collector
                // can drive any number of collections.
                return (ImmutableList) secondResult.stream().map(new SwitchFunction8(grouped, 0))
                    .collect(toList);
            }
            case 19: {
                Future future0 = (Future) this.secondary;
                SideloadedPlaylist playlist = (SideloadedPlaylist) Futures.getDone(future0);
                // A missing playlist yields null without reading the primary future.
                if (playlist != null) {
                    ImmutableList streams = (ImmutableList) Futures.getDone((Future) this.primary);
                    // The result keeps the playlist's id and title and takes its tracks from the
                    // primary future.
                    SideloadedPlaylistBuilder builder = new SideloadedPlaylistBuilder();
                    builder.setId(playlist.id);
                    builder.setTitle(playlist.title);
                    builder.setTracks(streams);
                    return builder.build();
                }
                return null;
            }
            default: {
                // Fetch tastebuilder search suggestions
                Object searchText = this.primary;
                Object presenter = this.secondary;
                try {
                    SearchClient client = ((TastebuilderSearchPresenter) presenter).commandRouter;
                    String query = ((TastebuilderSearchPresenter) presenter).query;
                    // primary is the search text, and the presenter supplies both the client and a
                    // second query string.
                    return client.searchSync((String) searchText, query, null);
                } catch (RequestException e) {
                    SharedHelpers.logDebugWithCause(
                        TastebuilderSearchPresenter.LOGGER.atSevere().with(LogTags.TAG, "TastebuilderSearch"),
                        "Error fetching tastebuilder search suggestions",
                        "com/google/android/apps/youtube/music/userengagement/presenters/TastebuilderSearchPresenter",
                        "fetchSearchResults",
                        '\u0091',
                        "TastebuilderSearchPresenter.java",
                        e);
                    // After logging, a request failure is reported as a null result rather than
                    // rethrown.
                    return null;
                }
            }
        }
    }

    /**
     * Argument order differs from the first constructor: the first value goes to secondary.
     */
    public MediaStoreCallable(Object secondary, Object primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
}
