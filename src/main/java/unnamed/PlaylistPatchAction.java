/*
 * Generic edit event: request playlist id, response and optional action type.
 */
package unnamed;

public class PlaylistPatchAction {
    public final String playlistId;
    public final CompositeRequestMessage playlistPatch;
    public final PlaylistAction actionType;

    public PlaylistPatchAction(String playlistId, CompositeRequestMessage playlistPatch) {
        this.playlistId = playlistId;
        this.playlistPatch = playlistPatch;
        // The two-argument form records ACTION_UNKNOWN; the handler uses the three-argument form
        // only for custom thumbnail, join collaboration and copy from playlist.
        actionType = PlaylistAction.ACTION_UNKNOWN;
    }

    public PlaylistPatchAction(String playlistId, CompositeRequestMessage playlistPatch, PlaylistAction actionType) {
        this.playlistId = playlistId;
        this.playlistPatch = playlistPatch;
        this.actionType = actionType;
    }
}
