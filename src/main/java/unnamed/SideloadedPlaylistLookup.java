/*
 * Reads or deletes rows in the sideloaded playlist tables, choosing the operation by an integer
 * kind and using the single long field as the key. Kind 0 deletes a playlist, 1 lists its tracks,
 * 2 deletes one track row, and any other kind loads the playlist. Results are a Boolean, an
 * ImmutableList, or a playlist or null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.database.Cursor;

import java.util.ArrayList;

public final class SideloadedPlaylistLookup implements DbQuery {

    private final int kind;
    /**
     * Matched against the playlist id for kinds 0, 1 and the default, but against
     * playlist_track_pair_id for kind 2.
     */
    public final long playlistId;

    public SideloadedPlaylistLookup(long playlistId, int kind) {
        this.kind = kind;
        this.playlistId = playlistId;
    }

    @Override
    public final Object execute(StatementHolder db) {
        switch (kind) {
            case 0:
                StringBuilder playlistWhere = new StringBuilder().append("id = ?");
                ArrayList playlistArgs = new ArrayList<>();
                playlistArgs.add(Long.toString(playlistId));
                // True when at least one row was deleted. An unknown id gives false rather than an
                // error.
                return db.executeUpdate(AndroidUtils.buildWhereQuery("music_sideloaded_playlist",
                        playlistWhere, playlistArgs)) > 0;
            case 1:
                // Rows come back ordered by position ascending, so the list is in playlist order;
                // no rows gives an empty list.
                ImmutableList.Builder trackList = ImmutableList.builderWithExpectedSize(4);
                SqlStatement sSelectByPlaylist = new SqlStatement();
                sSelectByPlaylist.append("SELECT * FROM ");
                sSelectByPlaylist.append("music_sideloaded_playlist_track");
                sSelectByPlaylist.append(" WHERE ");
                sSelectByPlaylist.append("playlist_id");
                sSelectByPlaylist.append(" = ?");
                sSelectByPlaylist.appendArg(Long.valueOf(playlistId));
                sSelectByPlaylist.append(" ORDER BY ");
                sSelectByPlaylist.append("position");
                sSelectByPlaylist.append(" ASC");
                try (Cursor cursor = db.query(sSelectByPlaylist.build())) {
                    // moveToFirst guards the do-while, so an empty cursor is never read.
                    if (cursor.moveToFirst()) {
                        do {
                            trackList.add(SideloadedPlaylistHelper.trackFromCursor(cursor));
                        } while (cursor.moveToNext());
                    }
                }
                return trackList.build();
            case 2:
                StringBuilder trackWhere = new StringBuilder().append("playlist_track_pair_id = ?");
                ArrayList trackArgs = new ArrayList<>();
                trackArgs.add(Long.toString(playlistId));
                return db.executeUpdate(
                        AndroidUtils.buildWhereQuery(
                                "music_sideloaded_playlist_track",
                                trackWhere,
                                trackArgs
                        )
                ) > 0;
            default:
                SqlStatement sSelectById = new SqlStatement();
                sSelectById.append("SELECT * FROM ");
                sSelectById.append("music_sideloaded_playlist");
                sSelectById.append(" WHERE ");
                sSelectById.append("id");
                sSelectById.append(" = ?");
                sSelectById.appendArg(Long.valueOf(playlistId));
                try (Cursor cursor = db.query(sSelectById.build())) {
                    // Only the first row is used, and a missing id returns null. The cursor is
                    // closed after playlistFromCursor has read it.
                    return cursor.moveToFirst() ?
                            SideloadedPlaylistHelper.playlistFromCursor(cursor) : null;
                }
        }
    }
}
