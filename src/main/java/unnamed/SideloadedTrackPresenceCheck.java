/*
 * Appends one track to the end of a playlist and reports whether the insert succeeded.
 */
package unnamed;

public final class SideloadedTrackPresenceCheck implements DbQuery {
    public final long playlistId;
    public final long trackId;

    public SideloadedTrackPresenceCheck(long playlistId, long trackId) {
        this.playlistId = playlistId;
        this.trackId = trackId;
    }

    @Override
    public final Object execute(StatementHolder db) {
        long playlistId = this.playlistId;
        int position = SideloadedPlaylistHelper.getMaxPosition(db, playlistId);
        // The new position is one past the current maximum, so a maximum of 4 gives 5. A maximum
        // of -1, or an insert result of 0 or less, returns false.
        return position != -1 &&
                SideloadedPlaylistHelper.insertTrack(db, playlistId, trackId, position + 1) > 0L;
    }
}
