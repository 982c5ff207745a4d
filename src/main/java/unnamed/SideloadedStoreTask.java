/*
 * Runs one of twenty-one sideloaded playlist and track jobs, chosen by caseId, on three untyped
 * slots whose meaning differs by case. Most cases first pull results from already completed
 * futures with Futures.getDone. They then either change rows through a store's content resolver
 * and mark the playlist modified, or rebuild media items and album entries with artwork and wrap
 * them in a ContainerTracksModel. Cases 0 to 7 work against an AsyncSideloadedStore and the rest
 * against a DefaultSideloadedStore. The constructors only decide which argument lands in which
 * slot, so the slots a case reads must match how its task was built.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

public final class SideloadedStoreTask implements Callable {
    /**
     * Selects the branch of call(); ids outside 0 to 19 run the default branch.
     */
    private final int caseId;

    /**
     * Its role depends on the case: for example a future of a row count in case 6, a name or audio
     * id string in cases 15 and 11, and the store itself in case 17.
     */
    public final Object primary;


    /**
     * Holds either the store (cases 1, 3 to 5, 7 to 10, 13, 15, 16, 18) or a Uri (cases 0, 2, 6,
     * 11, 12, 14, 17, 19 and default).
     */
    public final Object secondary;


    /**
     * Holds a future (cases 1, 3 to 5, 7 to 10, 13, 15, 16, 18), a store (cases 0, 2, 6, 11, 12,
     * 14, 19 and default), or in case 17 the Uri whose last segment picks the row to delete.
     */
    public final Object tertiary;


    /**
     * Slot layout read by case 17: store in primary, a Uri in secondary and the member Uri in
     * tertiary.
     */
    public SideloadedStoreTask(DefaultSideloadedStore primary, Uri secondary, Uri tertiary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Slot layout read by cases 0, 2, 6, 12, 14, 19 and default: future in primary, Uri in
     * secondary, store in tertiary.
     */
    public SideloadedStoreTask(Object tertiary, ListenableFuture primary, Uri secondary, int caseId) {
        this.caseId = caseId;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Slot layout read by the query cases: store in secondary, main future in tertiary, and a
     * second future, list, map or name in primary.
     */
    public SideloadedStoreTask(Object secondary, ListenableFuture tertiary, Object primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    /**
     * Slot layout read by case 11: store in tertiary, Uri in secondary, audio id string in
     * primary.
     */
    public SideloadedStoreTask(DefaultSideloadedStore tertiary, Uri secondary, String primary, int caseId) {
        this.caseId = caseId;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Returns a Boolean for the modify cases, a List or Cursor for the query cases, and an Integer
     * for cases 17 and 19. Cases 5, 7, 8 and 15 return null when their inputs are empty or null.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        boolean check;
        ArrayList arrayList;
        switch (caseId) {
            case 0:
                // getDone needs an already completed future: it throws IllegalStateException if
                // the future is not done and ExecutionException if it failed. Case 9 is the only
                // case that blocks with get().
                if (((Uri) Futures.getDone((Future) primary)) == null) {
                    return Boolean.FALSE;
                }
                ((AsyncSideloadedStore) tertiary).setPlaylistModified((Uri) secondary, ((AsyncSideloadedStore) tertiary).currentEpochSeconds());
                return Boolean.TRUE;
            case 1:
                // The cursor goes to the iterator, and the iterator's close in the finally block
                // runs even if mapping a row throws.
                Cursor cursor1 = (Cursor) Futures.getDone((Future) tertiary);
                Map map1 = (Map) Futures.getDone((Future) primary);
                AsyncSideloadedStore asyncSideloadedStore1 = (AsyncSideloadedStore) secondary;
                ((AsyncStoreHelper) asyncSideloadedStore1.storeHelperProvider.get()).getStore();
                CursorIterator cursorIterator1 = new CursorIterator(cursor1, new AsyncTrackCursorMapper(asyncSideloadedStore1.context, map1));
                try {
                    return ImmutableList.copyOf(cursorIterator1);
                } finally {
                    MusicUtils2.closeQuietly(cursorIterator1);
                }
            case 2:
                int removedRows = (Integer) Futures.getDone((Future) primary);
                AsyncSideloadedStore asyncSideloadedStore2 = (AsyncSideloadedStore) tertiary;
                // Unlike case 6, the playlist is marked modified before the count is checked, so a
                // zero-row result updates it too. More than one row is logged as severe, and true
                // means at least one row went: 2 rows logs and returns true, 0 returns false.
                asyncSideloadedStore2.setPlaylistModified((Uri) secondary, asyncSideloadedStore2.currentEpochSeconds());
                if (removedRows > 1) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) AsyncSideloadedStore.LOGGER.atSevere().with(LogTags.TAG, "SideloadedStore"))
                            .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/store/AsyncSideloadedStore",
                            "removePlaylistMemberFromPlaylistFromMediaStore", 1922, "AsyncSideloadedStore.java"))
                            .log("removePlaylistMemberFromPlaylist removed %d rows", removedRows);
                }
                return Boolean.valueOf(removedRows > 0);
            case 3:
                List list3 = (List) Futures.getDone((Future) tertiary);
                Map map3 = (Map) Futures.getDone((Future) primary);
                // Presized to the member count; the output keeps member order.
                arrayList = new ArrayList(list3.size());
                Iterator iterator3 = list3.iterator();
                while (iterator3.hasNext()) {
                    PlaylistMember playlistMember = (PlaylistMember) iterator3.next();
                    AlbumEntryBuilder builder3 = playlistMember.playlist.builder();
                    // A member whose first track album id has no entry in the map passes null as
                    // the artwork string.
                    String artwork3 = (String) map3.get(playlistMember.firstTrackAlbumId);
                    AsyncSideloadedStore asyncSideloadedStore3 = (AsyncSideloadedStore) secondary;
                    builder3.setImage(MusicVideoUtils.getArtworkUri(artwork3, asyncSideloadedStore3.context, 2131232217));
                    ((AsyncStoreHelper) asyncSideloadedStore3.storeHelperProvider.get()).getStore();
                    arrayList.add(builder3.build());
                }
                return arrayList;
            case 4:
                // SwitchPredicate(20) decides which fetched entries are kept. When the kept count
                // differs from the requested list's size, distinct id sets of the requested and
                // kept entries are combined by mergeTracks and passed to deleteTracks. Example: 5
                // requested and 3 kept triggers the call; 5 and 5 skips it.
                ImmutableList immutableList2 = (ImmutableList) ((List) Futures.getDone((Future) tertiary)).stream().filter(new SwitchPredicate(20)).collect(ImmutableList.toImmutableList());
                if (immutableList2.size() != ((List) primary).size()) {
                    ImmutableSet foundIds4 = (ImmutableSet) immutableList2.stream().map(new SwitchFunction7(3)).distinct().collect(ImmutableSet.toImmutableSet());
                    ((AsyncSideloadedStore) secondary).deleteTracks(AsyncSideloadedStore.mergeTracks((ImmutableSet) ((Collection) primary).stream().map(new SwitchFunction7(4)).distinct().collect(ImmutableSet.toImmutableSet()), foundIds4));
                }
                // The filtered list is returned whether or not deleteTracks ran.
                return immutableList2;
            case 5:
                List list7 = (List) Futures.getDone((Future) tertiary);
                List list8 = (List) Futures.getDone((Future) primary);
                if (!list7.isEmpty() && !list8.isEmpty()) {
                    MediaItem mediaItem5 = (MediaItem) list7.get(0);
                    ImmutableList tracks5 = ImmutableList.copyOf(list8);
                    MediaItemBuilder builder5 = mediaItem5.builder();
                    // Only the first track's first thumbnail decides the playlist image.
                    ThumbnailDetails thumbnailDetails5 = ((EligibilityInfo) tracks5.get(0)).getThumbnailDetails();
                    // A bundled resource thumbnail is replaced by the default artwork.
                    builder5.setImage(Uri.parse(((Thumbnail) thumbnailDetails5.thumbnails.get(0)).url).getScheme().equals("android.resource")
                            ? Thumbnails.toThumbnailDetails(MusicVideoUtils.getResourceUri(((AsyncSideloadedStore) secondary).context, 2131231099)) : thumbnailDetails5);
                    ((AsyncStoreHelper) ((AsyncSideloadedStore) secondary).storeHelperProvider.get()).getStore();
                    return ContainerTracksModel.forPlaylist(builder5.build(), tracks5);
                }
                break;
            case 6:
                // Only a positive count marks the playlist modified and returns true; 0 returns
                // false without touching it.
                if (((Integer) Futures.getDone((Future) primary)).intValue() > 0) {
                    ((AsyncSideloadedStore) tertiary).setPlaylistModified((Uri) secondary, ((AsyncSideloadedStore) tertiary).currentEpochSeconds());
                    check = true;
                } else {
                    check = false;
                }
                return Boolean.valueOf(check);
            case 7:
                List list9 = (List) Futures.getDone((Future) tertiary);
                // An empty entry list breaks to null without reading the tracks future.
                if (!list9.isEmpty()) {
                    AlbumEntry albumEntry7 = (AlbumEntry) list9.get(0);
                    List tracks7 = (List) Futures.getDone((Future) primary);
                    // setNumberOfViews receives the mapped track count, so 4 tracks give 4; the
                    // image comes from the first mapped entry only when one exists.
                    List thumbnailSources7 = (ImmutableList) tracks7.stream().map(new SwitchFunction7(2)).collect(ImmutableList.toImmutableList());
                    AlbumEntryBuilder builder7 = albumEntry7.toBuilder();
                    builder7.setNumberOfViews((long) thumbnailSources7.size());
                    if (!thumbnailSources7.isEmpty()) {
                        builder7.setImage(((EligibilityInfo) thumbnailSources7.get(0)).getThumbnailDetails());
                    }
                    ((AsyncStoreHelper) ((AsyncSideloadedStore) secondary).storeHelperProvider.get()).getStore();
                    return ContainerTracksModel.forPlaylistTracks(builder7.build(), MediaKeys.keysFor(albumEntry7), tracks7);
                }
                break;
            case 8:
                // Both lists must be non-empty, because get(0) is used on each. Otherwise the case
                // breaks out and call() returns null.
                List playlists8 = (List) Futures.getDone((Future) tertiary);
                ImmutableList tracks8 = ImmutableList.copyOf((Collection) Futures.getDone((Future) primary));
                if (playlists8.isEmpty() || tracks8.isEmpty()) {
                    break;
                }
                MediaItem mediaItem8 = (MediaItem) playlists8.get(0);
                MediaItemBuilder builder8 = mediaItem8.builder();
                ThumbnailDetails thumbnailDetails8 = ((EligibilityInfo) tracks8.get(0)).getThumbnailDetails();
                // Any scheme other than android.resource keeps the track's own thumbnail details.
                boolean isResource8 = Uri.parse(((Thumbnail) thumbnailDetails8.thumbnails.get(0)).url).getScheme()
                        .equals("android.resource");
                DefaultSideloadedStore store8 = (DefaultSideloadedStore) secondary;
                builder8.setImage(isResource8 ? Thumbnails.toThumbnailDetails(MusicVideoUtils.getResourceUri(store8.context, 2131231099)) : thumbnailDetails8);
                ((EntityStoreHelper) store8.settingsProvider.get()).getStore();
                return ContainerTracksModel.forPlaylist(builder8.build(), tracks8);
            case 9:
                // get() blocks until each future finishes, which is why call() declares
                // InterruptedException; the track list is fetched before the cursor.
                List trackList9 = (List) ((ListenableFuture) tertiary).get();
                Cursor artistCursor = (Cursor) ((ListenableFuture) primary).get();
                Map firstRowByArtist = new HashMap();
                try {
                    // Keep the first row id seen for each artist.
                    while (artistCursor.moveToNext()) {
                        // Ids are read with getInt and turned into decimal strings, so artist_id
                        // 42 becomes the key "42"; getColumnIndex is looked up again on every row.
                        String artistId = String.valueOf(artistCursor.getInt(artistCursor.getColumnIndex("artist_id")));
                        String rowId = String.valueOf(artistCursor.getInt(artistCursor.getColumnIndex("_id")));
                        if (!firstRowByArtist.containsKey(artistId)) {
                            firstRowByArtist.put(artistId, rowId);
                        }
                    }
                } finally {
                    MusicUtils2.closeQuietly(artistCursor);
                }
                arrayList = new ArrayList();
                Iterator iterator9 = trackList9.iterator();
                while (iterator9.hasNext()) {
                    MediaItem mediaItem9 = (MediaItem) iterator9.next();
                    // Each item's media store content Uri supplies its last path segment as the
                    // key, so an item gets an artist's first row id only when that segment equals
                    // an artist_id string.
                    String lastPathSegment = Uri.parse(mediaItem9.getAndroidMediaStoreContentUri()).getLastPathSegment();
                    MediaItemBuilder builder9 = mediaItem9.builder();
                    Uri albumArtUri = MusicVideoUtils.getAlbumArtUri((String) firstRowByArtist.get(lastPathSegment));
                    DefaultSideloadedStore store9 = (DefaultSideloadedStore) secondary;
                    builder9.setImage(MusicVideoUtils.getArtwork(store9.context, albumArtUri, 2131231099));
                    ((EntityStoreHelper) store9.settingsProvider.get()).getStore();
                    arrayList.add(builder9.build());
                }
                return arrayList;
            case 10:
                // Requires a non-empty entry list, because get(0) runs without the emptiness check
                // that case 7 makes.
                AlbumEntry albumEntry10 = (AlbumEntry) ((List) Futures.getDone((Future) tertiary)).get(0);
                List tracks10 = (List) Futures.getDone((Future) primary);
                List thumbnailSources10 = (ImmutableList) tracks10.stream().map(new SwitchFunction7(11)).collect(ImmutableList.toImmutableList());
                AlbumEntryBuilder builder10 = albumEntry10.toBuilder();
                builder10.setNumberOfViews((long) thumbnailSources10.size());
                if (!thumbnailSources10.isEmpty()) {
                    builder10.setImage(((EligibilityInfo) thumbnailSources10.get(0)).getThumbnailDetails());
                }
                ((EntityStoreHelper) ((DefaultSideloadedStore) secondary).settingsProvider.get()).getStore();
                return ContainerTracksModel.forPlaylistTracks(builder10.build(), MediaKeys.keysFor(albumEntry10), tracks10);
            case 11:
                // Returns the open Cursor itself, so the caller owns it and must close it; the
                // audio id is bound as the only selection argument.
                return ((DefaultSideloadedStore) tertiary).contentResolver.query(MusicVideoUtils.getPlaylistMembersUri((Uri) secondary), null, "audio_id=?", new String[]{(String) primary}, null);
            case 12:
                // Same positive-count rule as case 6, but through setDateModified and nowSeconds.
                if (((Integer) Futures.getDone((Future) primary)).intValue() > 0) {
                    ((DefaultSideloadedStore) tertiary).setDateModified((Uri) secondary, DefaultSideloadedStore.nowSeconds());
                    check = true;
                } else {
                    check = false;
                }
                return Boolean.valueOf(check);
            case 13:
                final Cursor cursor4 = (Cursor) Futures.getDone((Future) tertiary);
                // A null cursor gives an empty list and no iterator is created.
                if (cursor4 == null) {
                    return ImmutableList.of();
                }
                final Map map4 = (Map) primary;
                final DefaultSideloadedStore defaultSideloadedStore2 = (DefaultSideloadedStore) secondary;
                ((EntityStoreHelper) defaultSideloadedStore2.settingsProvider.get()).getStore();
                CursorIterator cursorIterator = new CursorIterator(cursor4, new TrackCursorMapper(defaultSideloadedStore2.context, map4));
                try {
                    return ImmutableList.copyOf(cursorIterator);
                } finally {
                    MusicUtils2.closeQuietly(cursorIterator);
                }
            case 14:
                // A null Uri skips setDateModified and returns false.
                if (((Uri) Futures.getDone((Future) primary)) == null) {
                    return Boolean.FALSE;
                }
                ((DefaultSideloadedStore) tertiary).setDateModified((Uri) secondary, DefaultSideloadedStore.nowSeconds());
                return Boolean.TRUE;
            case 15:
                Uri uri3 = (Uri) Futures.getDone((Future) tertiary);
                if (uri3 != null) {
                    // The name is written only when canUpdatePlaylistName allows it. The Uri is
                    // returned either way, and a null Uri breaks to null.
                    if (DefaultSideloadedStore.canUpdatePlaylistName()) {
                        ContentValues values = new ContentValues();
                        values.put("name", (String) primary);
                        ((DefaultSideloadedStore) secondary).contentResolver.update(uri3, values, null, null);
                    }
                    return uri3;
                }
                break;
            case 16:
                ImmutableList immutableList7 = (ImmutableList) ((List) Futures.getDone((Future) tertiary)).stream().filter(new PredicateSelector(5)).collect(ImmutableList.toImmutableList());
                // PredicateSelector(5) keeps only non-null entries. As in case 4, a size mismatch
                // with the requested list sends the merged id sets onward, here to
                // scheduleRemoval.
                if (immutableList7.size() != ((List) primary).size()) {
                    ImmutableSet foundIds16 = (ImmutableSet) immutableList7.stream().map(new SwitchFunction7(12)).distinct().collect(ImmutableSet.toImmutableSet());
                    ((DefaultSideloadedStore) secondary).scheduleRemoval(DefaultSideloadedStore.mergeTracks((ImmutableSet) ((Collection) primary).stream().map(new SwitchFunction7(10)).distinct().collect(ImmutableSet.toImmutableSet()), foundIds16));
                }
                return immutableList7;
            case 17:
                // Deletes the member whose _id is the tertiary Uri's last path segment and returns
                // the deleted row count as an Integer.
                return ((DefaultSideloadedStore) primary).contentResolver.delete(MusicVideoUtils.getPlaylistMembersUri((Uri) secondary), "_id=?", new String[]{((Uri) tertiary).getLastPathSegment()});
            case 18:
                List list12 = (List) Futures.getDone((Future) tertiary);
                Map map12 = (Map) Futures.getDone((Future) primary);
                arrayList = new ArrayList(list12.size());
                Iterator iterator18 = list12.iterator();
                while (iterator18.hasNext()) {
                    PlaylistMember playlistMember18 = (PlaylistMember) iterator18.next();
                    AlbumEntryBuilder builder18 = playlistMember18.playlist.builder();
                    String artwork18 = (String) map12.get(playlistMember18.firstTrackAlbumId);
                    DefaultSideloadedStore store18 = (DefaultSideloadedStore) secondary;
                    builder18.setImage(MusicVideoUtils.getArtworkUri(artwork18, store18.context, 2131232217));
                    ((EntityStoreHelper) store18.settingsProvider.get()).getStore();
                    arrayList.add(builder18.build());
                }
                return arrayList;
            case 19:
                Cursor cursor = (Cursor) Futures.getDone((Future) primary);
                // Presized to the cursor's row count; audio ids are collected in cursor order.
                ArrayList arrayList2 = new ArrayList(cursor.getCount());
                try {
                    int columnIndex = cursor.getColumnIndex("audio_id");
                    while (cursor.moveToNext()) {
                        arrayList2.add(Long.valueOf(cursor.getLong(columnIndex)));
                    }
                } catch (Throwable e) {
                    MusicUtils2.closeQuietly(cursor);
                    throw e;
                }
                MusicUtils2.closeQuietly(cursor);
                Uri uri4 = (Uri) secondary;
                DefaultSideloadedStore defaultSideloadedStore3 = (DefaultSideloadedStore) tertiary;
                // New members follow the playlist's current highest play order.
                final int maxPlayOrder = defaultSideloadedStore3.getMaxPlayOrder(uri4);
                final ContentValues[] contentValuesArr = new ContentValues[arrayList2.size()];
                for (int i = 0; i < contentValuesArr.length; i++) {
                    contentValuesArr[i] = new ContentValues();
                    contentValuesArr[i].put("audio_id", (Long) arrayList2.get(i));
                    // Play orders continue after the maximum: with a maximum of 7 and three ids,
                    // the rows get 8, 9 and 10.
                    contentValuesArr[i].put("play_order", Integer.valueOf(maxPlayOrder + 1 + i));
                }
                // Returns the row count that bulkInsert reports; an empty cursor yields an empty
                // array.
                return Integer.valueOf(defaultSideloadedStore3.contentResolver.bulkInsert(MusicVideoUtils.getPlaylistMembersUri(uri4), contentValuesArr));
            default:
                // Same positive-count rule as case 12.
                if (((Integer) Futures.getDone((Future) primary)).intValue() > 0) {
                    ((DefaultSideloadedStore) tertiary).setDateModified((Uri) secondary, DefaultSideloadedStore.nowSeconds());
                    check = true;
                } else {
                    check = false;
                }
                return Boolean.valueOf(check);
        }
        return null;
    }
}
