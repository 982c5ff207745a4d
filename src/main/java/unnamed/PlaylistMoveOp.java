/*
 * Moves one track of a sideloaded playlist to just before an anchor track, or to the end when
 * there is no anchor, by rewriting stored positions through SideloadedPlaylistHelper; execute
 * returns false or true early, or else what updateTrackPosition returns.
 */
package unnamed;

public final class PlaylistMoveOp implements DbQuery {
    public final long anchorId;
    public final long listId;
    public final long itemId;

    public PlaylistMoveOp(long anchorId, long listId, long itemId) {
        this.anchorId = anchorId;
        this.listId = listId;
        this.itemId = itemId;
    }

    @Override
    public final Object execute(StatementHolder database) {
        Object boolRef = null;
        long itemId = this.itemId;

        // Only an anchorId of -1 takes the append path.
        if (this.anchorId == -1L) {
            // No anchor: append after the last track of the list
            boolRef = SideloadedPlaylistHelper.updateTrackPosition(
                    database, itemId,
                    SideloadedPlaylistHelper.getMaxPosition(database, this.listId) + 1);
        } else {
            int itemPos = SideloadedPlaylistHelper.getTrackPosition(database, itemId);
            int anchorPos = SideloadedPlaylistHelper.getTrackPosition(database, this.anchorId);
            if (itemPos <= 0 || anchorPos <= 0) {
                // A position of zero or below for either track ends with false and no writes.
                boolRef = false;
            } else if (itemPos == anchorPos || itemPos == anchorPos - 1) {
                // The item is already at or directly before the anchor, so nothing is written.
                boolRef = true;
            } else if (itemPos < anchorPos) {
                // Example: item at 2, anchor at 5: positions 3 through 4 are shifted with the flag
                // false, then the item is set to 4.
                SideloadedPlaylistHelper.shiftPositions(
                        database, itemPos + 1, anchorPos - 1, false);
                boolRef = SideloadedPlaylistHelper.updateTrackPosition(
                        database, itemId, anchorPos - 1);
            } else {
                // Example: item at 6, anchor at 3: positions 3 through 5 are shifted with the flag
                // true, then the item takes 3.
                SideloadedPlaylistHelper.shiftPositions(
                        database, anchorPos, itemPos - 1, true);
                boolRef = SideloadedPlaylistHelper.updateTrackPosition(
                        database, itemId, anchorPos);
            }
        }

        return boolRef;
    }
}
