/*
 * Writes to the sideloaded playlist tables: with caseIndex 0 it inserts an ImmutableList of tracks
 * into the playlist through SideloadedPlaylistHelper.insertTracks, and with any other value it
 * updates the playlist row whose id matches playlistId from ContentValues.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.ContentValues;

public final class PlaylistUpdateOp implements DbQuery {
    private final int caseIndex;
    /**
     * Holds either the track list or the ContentValues, depending on which constructor ran;
     * execute casts it by caseIndex, so a mismatched pair throws ClassCastException.
     */
    public final Object values;
    public final long playlistId;

    public PlaylistUpdateOp(long playlistId, ImmutableList values, int caseIndex) {
        this.caseIndex = caseIndex;
        this.playlistId = playlistId;
        this.values = values;
    }

    @Override
    public final Object execute(StatementHolder database) {
        Object returnValue;
        switch (this.caseIndex) {
            case 0:
                long playlistId = this.playlistId;
                ImmutableList tracks = (ImmutableList) this.values;
                returnValue = SideloadedPlaylistHelper.insertTracks(database, playlistId, tracks);
                break;
            default:
                ContentValues playlistContentValues = (ContentValues) this.values;
                long playlistId2 = this.playlistId;

                String[] whereArgs = new String[] {String.valueOf(playlistId2)};
                // The updated row count becomes a Boolean: true when at least one row changed,
                // false when no row has that id.
                returnValue = database.update(
                        "music_sideloaded_playlist", playlistContentValues,
                        "id = ?", whereArgs) != 0;
        }
        return returnValue;
    }

    public PlaylistUpdateOp(ContentValues values, long playlistId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.values = values;
        this.playlistId = playlistId;
    }
}
