/*
 * Reads the sideloaded playlist tables, with the constructor value choosing one of four queries: 0
 * tells whether any playlist row exists, 1 returns every playlist as an ImmutableList, 2 returns
 * the distinct audio media ids of the track table as an ImmutableSet, and any other value returns
 * every track ordered by playlist id then position. Each branch builds SQL with SqlStatement, runs
 * it through StatementHolder.query, walks the Cursor and closes it in a finally block, so an
 * exception while reading still releases it.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;
import android.database.Cursor;

public final class PlaylistQueryOp implements DbQuery {
    /**
     * Only selects the switch branch in execute; it never enters any SQL text.
     */
    private final int playlistId;

    public PlaylistQueryOp(int playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public final Object execute(StatementHolder database) {
        Object playlistList;
        Cursor queryResult;
        switch (this.playlistId) {
            case 0:
                boolean hasPlaylists = false;

                SqlStatement playlistsQuery = new SqlStatement();
                playlistsQuery.append("SELECT COUNT(*) FROM ");
                playlistsQuery.append("music_sideloaded_playlist");

                queryResult = database.query(playlistsQuery.build());
                try {
                    if (queryResult.moveToFirst()) {
                        // COUNT(*) gives one row; any count above zero yields true, e.g. a count
                        // of 3 gives true and 0 gives false.
                        hasPlaylists = queryResult.getLong(0) > 0L;
                        playlistList = Boolean.valueOf(hasPlaylists);
                        // Returning from inside try still runs the finally, so the cursor is
                        // closed on this path too.
                        return playlistList;
                    }
                } finally {
                    if (queryResult != null) {
                        queryResult.close();
                    }
                }
                // Reached only when the cursor has no first row; the answer is then false.
                playlistList = Boolean.FALSE;
                break;
            case 1:
                // The expected size 4 only presizes the builder; more rows still fit.
                ImmutableList.Builder playlistsBuilder = ImmutableList.builderWithExpectedSize(4);
                SqlStatement playlistsQuery2 = new SqlStatement();
                playlistsQuery2.append("SELECT * FROM ");
                playlistsQuery2.append("music_sideloaded_playlist");

                queryResult = database.query(playlistsQuery2.build());
                try {
                    if (queryResult.moveToFirst()) {
                        do {
                            // Each row is converted by playlistFromCursor while the cursor sits on
                            // it; an empty table yields an empty list.
                            playlistsBuilder.add(SideloadedPlaylistHelper.playlistFromCursor(queryResult));
                        } while (queryResult.moveToNext());
                    }
                } finally {
                    queryResult.close();
                }

                playlistList = playlistsBuilder.build();
                break;
            case 2:
                ImmutableSet.Builder updatedMediaIds = new ImmutableSet.Builder();
                SqlStatement tracksQuery = new SqlStatement();
                tracksQuery.append("SELECT DISTINCT ");
                tracksQuery.append("audio_media_id");
                tracksQuery.append(" FROM ");
                tracksQuery.append("music_sideloaded_playlist_track");

                SqlStatement tracksQueryString = tracksQuery.build();
                queryResult = database.query(tracksQueryString);
                int idxRow;

                try {
                    if (queryResult.moveToFirst()) {
                        do {
                            String columnName = "audio_media_id";
                            // The column index is looked up on every row, and
                            // getColumnIndexOrThrow throws IllegalArgumentException if the column
                            // is absent.
                            idxRow = queryResult.getColumnIndexOrThrow(columnName);
                            long mediaId = queryResult.getLong(idxRow);
                            // The set builder also drops repeats, though DISTINCT already removes
                            // them.
                            updatedMediaIds.add(mediaId);
                        } while (queryResult.moveToNext());
                    }
                } finally {
                    queryResult.close();
                }

                playlistList = updatedMediaIds.build();
                break;
            default:
                ImmutableList.Builder allTracksBuilder = ImmutableList.builderWithExpectedSize(4);
                SqlStatement allTracksQuery = new SqlStatement();
                allTracksQuery.append("SELECT * FROM ");
                allTracksQuery.append("music_sideloaded_playlist_track");
                // Sorting by playlist_id then position keeps each playlist's tracks together and
                // in ascending position order.
                allTracksQuery.append(" ORDER BY ");
                allTracksQuery.append("playlist_id");
                allTracksQuery.append(" ASC , ");
                allTracksQuery.append("position");
                allTracksQuery.append(" ASC");

                queryResult = database.query(allTracksQuery.build());

                try {
                    if (queryResult.moveToFirst()) {
                        do {
                            allTracksBuilder.add(SideloadedPlaylistHelper.trackFromCursor(queryResult));
                        } while (queryResult.moveToNext());
                    }
                } finally {
                    queryResult.close();
                }

                playlistList = allTracksBuilder.build();
        }
        return playlistList;
    }
}
