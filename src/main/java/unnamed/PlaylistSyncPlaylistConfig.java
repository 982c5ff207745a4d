/*
 * Value pair of a playlist id and an optional maximum size, compared and hashed by both fields.
 */
package unnamed;

import java.util.Optional;

public final class PlaylistSyncPlaylistConfig {
    public final String playlistId;
    public final Optional maxSize;

    public PlaylistSyncPlaylistConfig(String playlistId, Optional maxSize) {
        this.playlistId = playlistId;
        this.maxSize = maxSize;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof PlaylistSyncPlaylistConfig) {
                PlaylistSyncPlaylistConfig otherConfig = (PlaylistSyncPlaylistConfig)other;
                // Both fields of this object are dereferenced, so a null id or maxSize here throws
                // a NullPointerException.
                if (playlistId.equals(otherConfig.playlistId) && maxSize.equals(otherConfig.maxSize)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // ^ binds looser than *, so this is ((idHash ^ 1000003) * 1000003) ^ sizeHash, with int
        // overflow wrapping silently.
        return (playlistId.hashCode() ^ 0xf4243) * 1000003 ^ maxSize.hashCode();
    }

    @Override
    public final String toString() {
        String maxSizeText = maxSize.toString();
        return "PlaylistSyncPlaylistConfig{playlistId=" + playlistId + ", maxSize=" + maxSizeText + "}";
    }

    public PlaylistSyncPlaylistConfig() {
        // Always throws a NullPointerException, so instances come only from the two-argument
        // constructor.
        throw null;
    }
}
