/*
 * Turns a cursor into a result, or for the last branches any input, with the branch chosen by
 * caseId. Cases 0 and 3 record on the owning store whether the cursor has any row, as state 2 or 3
 * in playlistSyncState or trackSyncState, and return that as a boolean. Case 1 reads title,
 * artist, duration and path rows into tracks under the owner playlist's title. Case 2 maps every
 * row through a TrackCursorMapper into an immutable list. Case 4 searches the cursor for the
 * owner's stable id, and any other caseId passes the deferred closer and input to the owner as a
 * Function2.
 */
package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class CursorMapper implements ClosingFuture.ClosingFunction {
    /**
     * Fixed for each instance; 5 and every value outside 0 to 4 run the same Function2 delegation.
     */
    private final int caseId;
    /**
     * Its type depends on caseId: AsyncSideloadedStore for 0, 2 and 3, PlaylistInfo for 1, a
     * String stable id for 4, and Function2 otherwise; a mismatch fails with ClassCastException.
     */
    public final Object owner;

    public CursorMapper(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object apply(ClosingFuture.DeferredCloser context, Object object) {
        switch (caseId) {
            case 0: {
                // Record whether any playlist rows exist
                Cursor cursor0 = (Cursor) object;
                Object store0 = owner;
                // A null cursor counts as having no rows: state 3 and false, without touching the
                // cursor.
                if (cursor0 == null) {
                    ((AsyncSideloadedStore) store0).playlistSyncState = 3;
                    return Boolean.FALSE;
                }

                // moveToFirst is true only when the cursor has at least one row, which gives state
                // 2; an empty cursor gives 3.
                boolean moved = cursor0.moveToFirst();
                int state = true == moved ? 2 : 3;
                AsyncSideloadedStore store1 = (AsyncSideloadedStore) store0;
                store1.playlistSyncState = state;
                int playlistSyncState = store1.playlistSyncState;
                if (playlistSyncState == 2) {
                    return true;
                }

                // throw null raises a NullPointerException. The field was just set to 2 or 3, so
                // this runs only if another thread writes 0 between the write and the read.
                if (playlistSyncState == 0) {
                    throw null;
                }
                return false;
            }
            case 1: {
                // Build the track list from the cursor rows
                Cursor cursor1 = (Cursor) object;
                // The list stays empty for a null cursor, yet a result is still built with the
                // playlist title.
                List list = new ArrayList<>();
                if (cursor1 != null) {
                    while (cursor1.moveToNext()) {
                        String title = cursor1.getString(cursor1.getColumnIndexOrThrow("title"));
                        String artist = cursor1.getString(cursor1.getColumnIndexOrThrow("artist"));
                        String duration = cursor1.getString(cursor1.getColumnIndexOrThrow("duration"));
                        // An empty or null duration counts as 0; any other text must parse as a
                        // long, or NumberFormatException propagates.
                        long durationMillis = TextUtils.isEmpty(duration) ? 0L : Long.parseLong(duration);
                        String path = cursor1.getString(cursor1.getColumnIndexOrThrow("_data"));
                        TrackBuilder track = new TrackBuilder();
                        track.setTitle(title);
                        track.setArtist(artist);
                        // Integer division truncates: a duration of 185999 ms becomes 185 seconds.
                        track.setDurationSeconds(durationMillis / 1000L);
                        track.setPath(path);
                        list.add(track.build());
                    }
                }
                Object playlist = owner;
                PlaylistResultBuilder result = new PlaylistResultBuilder(0);
                result.setTitle(((PlaylistInfo) playlist).getTitle());
                result.setTracks(list);
                return result.build();
            }
            case 2: {
                Cursor cursor2 = (Cursor) object;
                if (cursor2 == null) {
                    // Null yields an empty list without reading the store.
                    return ImmutableList.of();
                }

                AsyncSideloadedStore store3 = (AsyncSideloadedStore) owner;
                EntityStore entityStore = ((EntityStoreHelper) store3.settingsProvider.get()).getStore();
                Context androidContext = store3.context;

                TrackCursorMapper mapper = new TrackCursorMapper(androidContext, entityStore);

                // Wrap cursor and collect its rows
                CursorIterator iterator = new CursorIterator(cursor2, mapper);
                // copyOf drains every row through the mapper, and the finally closes the iterator
                // even if mapping a row throws.
                try {
                    return ImmutableList.copyOf(iterator);
                } finally {
                    MusicUtils2.closeQuietly(iterator);
                }
            }
            case 3: {
                // Record whether any track rows exist
                Cursor cursor3 = (Cursor) object;
                Object store4 = owner;
                // Same rule as case 0, applied to trackSyncState: a null or empty cursor gives 3
                // and false, and a non-empty one gives 2 and true.
                if (cursor3 == null) {
                    ((AsyncSideloadedStore) store4).trackSyncState = 3;
                    return Boolean.FALSE;
                }

                boolean moved = cursor3.moveToFirst();
                int state = true == moved ? 2 : 3;
                AsyncSideloadedStore store5 = (AsyncSideloadedStore) store4;
                store5.trackSyncState = state;
                int trackSyncState = store5.trackSyncState;
                if (trackSyncState == 2) {
                    return true;
                }

                if (trackSyncState == 0) {
                    throw null;
                }
                return false;
            }
            case 4: {
                Cursor cursor4 = (Cursor) object;
                AssetRowParser parser = new AssetRowParser();
                // owner is the stable id looked up in the cursor, with a fresh AssetRowParser for
                // the rows.
                return AssetCursors.findByStableId(cursor4, (String) owner, parser);
            }
            case 5: {
                BackgroundTaskScheduler scheduler = TaskSchedulers.defaultScheduler;
                // getClass() throws NullPointerException on a null closer before the delegate
                // runs.
                context.getClass();
                return ((Function2) owner).invoke(context, object);
            }
            default: {
                BackgroundTaskScheduler scheduler = TaskSchedulers.defaultScheduler;
                // Same as case 5: the closer and input go to the Function2 owner, and its result
                // is returned.
                context.getClass();
                return ((Function2) owner).invoke(context, object);
            }
        }
    }
}
