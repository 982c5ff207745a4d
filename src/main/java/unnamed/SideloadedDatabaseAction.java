/*
 * Runs one of several database operations chosen by an integer kind, with one untyped argument
 * whose expected type depends on that kind. The cases delete playlist tracks by media id, replace
 * every sideloaded playlist, insert a single playlist, prune records keyed by version, test
 * whether a query has rows, collect parent keys, or map a query's rows into a result set.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.database.Cursor;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class SideloadedDatabaseAction implements DbQuery {

    /**
     * Selects the branch in execute(). Values 0 to 5 have their own cases, and any other value
     * runs the default row-mapping query.
     */
    private final int kind;
    /**
     * Its type must match the kind: a List of Long for 0, a List of Pair of title and TrackList
     * for 1, a String for 2 and 5, a VersionInfo for 3, and a SqlStatement for 4 and the default.
     * A mismatch fails with ClassCastException.
     */
    public final Object argument;

    public SideloadedDatabaseAction(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object execute(StatementHolder db) throws RetryableException {
        switch (kind) {
            case 0:
                // Issues one DELETE per id and sums the affected rows. An empty list returns 0,
                // and an id with no rows adds nothing.
                List audioMediaIds = (List) argument;
                int idCount = audioMediaIds.size();
                int deleteCount = 0;
                for (int index = 0; index < idCount; index++) {
                    long audioMediaId = (Long) audioMediaIds.get(index);
                    StringBuilder where = new StringBuilder().append("audio_media_id").append(" = ?");
                    ArrayList arr = new ArrayList<>();
                    arr.add(Long.toString(audioMediaId));
                    deleteCount += db.executeUpdate(AndroidUtils.buildWhereQuery(
                            "music_sideloaded_playlist_track", where, arr));
                }
                return Integer.valueOf(deleteCount);
            case 1:
                // Both tables are emptied first, so the argument becomes the complete new set of
                // playlists rather than an addition to it.
                db.execSql("DELETE FROM music_sideloaded_playlist");
                db.execSql("DELETE FROM music_sideloaded_playlist_track");

                for (Pair pair: (List<Pair>) argument) {
                    String playlistTitle = (String) pair.first;
                    TrackList playlistTrackList = (TrackList) pair.second;
                    long playlistId = SideloadedPlaylistHelper.insertPlaylist(db, playlistTitle);
                    // A null or empty TrackList still gets its playlist row, just no track rows.
                    if (playlistTrackList != null && !playlistTrackList.isEmpty()) {
                        if (SideloadedPlaylistHelper.insertTracks(db, playlistId,
                                playlistTrackList) != playlistTrackList.size()) {
                            // Stops at the first playlist whose inserted track count differs from
                            // its list size. Playlists handled before it stay written.
                            return Boolean.FALSE;
                        }
                    }
                }
                return Boolean.TRUE;
            case 2:
                return SideloadedPlaylistHelper.insertPlaylist(db, (String) argument);
            case 3:
                ExecutorPair executor = ListenerRuns.executor;
                SqlStatement query = new SqlStatement();
                // Keeps only rows for the current version. With version 7, rows tagged with any
                // other version_code are removed from both tables.
                query.append("DELETE FROM ListenerSuccessfulRuns WHERE version_code != ?");
                VersionInfo versionInfo = (VersionInfo) argument;
                query.appendArg(Long.valueOf((long) versionInfo.version));
                db.execute(query.build());

                query = new SqlStatement();
                query.append("DELETE FROM AllListenersSucceededVersionTable WHERE version_code != ?");
                query.appendArg(Long.valueOf((long) versionInfo.version));
                db.execute(query.build());
                return null;
            case 4:
                boolean moveToFirst;
                try (Cursor cursor = db.query((SqlStatement) argument)) {
                    // Keeps the InterruptedException handler below valid.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // True when the query yields at least one row.
                    moveToFirst = cursor.moveToFirst();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before wrapping, so callers further up still see
                    // the thread as interrupted.
                    Thread.currentThread().interrupt();
                    throw RetryableException.create(e, -1, 3, 5);
                }
                return moveToFirst;
            case 5:
                ImmutableSet.Builder filtersBuilder = new ImmutableSet.Builder();

                // Fetch the distinct parent keys of the given child entity
                String sql = "SELECT DISTINCT parent_entity_key FROM entity_associations WHERE child_entity_key=?";
                try (Cursor cursor = db.rawQuery(sql, (String) argument)) {
                    while (cursor.moveToNext()) {
                        // Column 0 is parent_entity_key. An unknown child key yields an empty set.
                        filtersBuilder.add(cursor.getString(0));
                    }
                }
                return filtersBuilder.build();
            default:
                RowMapper mapper = new RowMapper(0);
                return (QueryResultSet) QueryHelper.queryStream(db, (SqlStatement) argument, mapper)
                        .collect(Collectors2.COLLECTOR);
        }
    }
}
