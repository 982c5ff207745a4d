/*
 * An endpoint that records a removed playlist and carries its id.
 */
package unnamed;

import app.landadex.extension.music.patches.PlaylistTagsPatch;

import java.util.Optional;

public final class PlaylistRemovedCommand extends BaseEndpoint {
    public final String playlistId;

    public PlaylistRemovedCommand(Optional optional, String str) {
        super(optional);
        // Notifies the playlist tag patch of the removed id first. str.getClass() then rejects a
        // null id with NullPointerException.
        PlaylistTagsPatch.onPlaylistRemoved(str);
        str.getClass();
        this.playlistId = str;
    }
}
