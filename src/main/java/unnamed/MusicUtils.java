package unnamed;

import android.database.Cursor;

import com.google.common.collect.ImmutableSet;

public final class MusicUtils {
    private MusicUtils() {
    }

    /**
     * The _id of every row, as a set of Long, in the shape PlaylistQueryOp gives the playlists'
     * media ids so the two sets can be merged. A null cursor gives an empty set.
     */
    public static ImmutableSet readIds(Cursor cursor) {
        ImmutableSet.Builder ids = new ImmutableSet.Builder();
        if (cursor != null) {
            int idIndex = cursor.getColumnIndexOrThrow("_id");
            while (cursor.moveToNext()) {
                ids.add(Long.valueOf(cursor.getLong(idIndex)));
            }
        }
        return ids.build();
    }
}
