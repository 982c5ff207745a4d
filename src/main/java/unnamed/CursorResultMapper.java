/*
 * Turns a cursor, or a failure value, into a ready-made result, and the integer passed to the
 * constructor fixes which conversion apply performs for the life of the instance. Cursor cases
 * walk the rows with moveToNext or moveToFirst, and the conversions written here do not close the
 * cursor. Results are immutable Guava collections or boxed values, except the album art case,
 * which returns a plain HashMap.
 */
package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Picks a cursor mapping by caseId. FailureException cases ignore their input and return null.
 */
public final class CursorResultMapper implements ClosingFuture.ClosingFunction {
    /**
     * Chosen once at construction. Values outside 0 to 10 fall to the default branch, which
     * behaves like case 1.
     */
    private final int caseId;

    public CursorResultMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(ClosingFuture.DeferredCloser byteBuffer, Object cursor) {
        int id = this.caseId;
        switch (id) {
            case 0:
                // The cast throws ClassCastException for any non-null input that is not a
                // FailureException. A null input passes the cast and still yields null.
                FailureException cursorObj = (FailureException) cursor;
                return null;
            case 1: // MusicUtils.readIds
                return MusicUtils.readIds((Cursor) cursor);
            case 2: // Row id to name mapping
                Cursor map = (Cursor) cursor;
                Map uriMap = new HashMap();
                if (map != null) {
                    while (map.moveToNext()) {
                        // Keys are the row id as a decimal string. When two rows share an id, the
                        // later row's name overwrites the earlier one, so rows (5, "a") then (5,
                        // "b") give {"5"="b"}.
                        uriMap.put(String.valueOf(
                            map.getLong(map.getColumnIndexOrThrow("_id"))
                        ), map.getString(map.getColumnIndexOrThrow("name")));
                    }
                    return ImmutableMap.copyOf(uriMap);
                }
                // A null cursor skips the loop and yields an empty immutable map.
                return ImmutableMap.copyOf(uriMap);
            case 3: // Integer result
                Cursor intCursor = (Cursor) cursor;
                // Yields the first column of the first row as an int, or 0 when the cursor is null
                // or has no rows; a single row holding 7 gives 7.
                Integer value = intCursor == null ? Integer.valueOf(0) :
                    Integer.valueOf(intCursor.moveToFirst() ?
                        intCursor.getInt(0) : 0);
                return value;
            case 4:
                FailureException longCursor = (FailureException) cursor;
                return null;
            case 5: // Exists check
                Cursor existsCursor = (Cursor) cursor;
                // TRUE only for a non-null cursor that moves onto a first row; a null or empty
                // cursor gives FALSE.
                Object result = existsCursor != null && existsCursor.moveToFirst()
                    && existsCursor.getCount() > 0 ? Boolean.TRUE : Boolean.FALSE;
                return result;
            case 6:
                FailureException deleteCursor = (FailureException) cursor;
                return null;
            case 7: // Long ID list
                Cursor idCursor = (Cursor) cursor;
                if (idCursor == null) {
                    return ImmutableList.of();
                }
                // The list is presized to the row count. The column index is looked up once for
                // every row, and unlike getColumnIndexOrThrow in the other cases, getColumnIndex
                // reports a missing column as -1 rather than throwing.
                List idList = new ArrayList(idCursor.getCount());
                int idIndex = idCursor.getColumnIndex("_id");
                while (idCursor.moveToNext()) {
                    idList.add(Long.valueOf(idCursor.getLong(idIndex)));
                }
                return ImmutableList.copyOf(idList);
            case 8:
                FailureException deleteCursor8 = (FailureException) cursor;
                return null;
            case 9:
                FailureException deleteCursor9 = (FailureException) cursor;
                return null;
            case 10: // Album art map
                Cursor artCursor = (Cursor) cursor;
                HashMap artMap = new HashMap();
                if (artCursor != null) {
                    while (artCursor.moveToNext()) {
                        String albumId = String.valueOf(artCursor.getLong(
                            artCursor.getColumnIndexOrThrow("_id")
                        ));
                        String artPath = artCursor.getString(
                            artCursor.getColumnIndexOrThrow("album_art")
                        );
                        // Rows without album art are left out, so the map can hold fewer entries
                        // than the cursor has rows.
                        if (artPath != null) {
                            artMap.put(albumId, artPath);
                        }
                    }
                }
                // Returned as a mutable HashMap, not copied into an ImmutableMap as in the
                // id-to-name case. A null cursor gives an empty map.
                return artMap;
            default:
                // Any unmatched caseId reuses the readIds conversion of case 1.
                return MusicUtils.readIds((Cursor) cursor);
        }
    }

}
