/*
 * Navigation key that carries one playlist id and is equal to another such key when the ids match.
 * SearchNavigationHandler resets search state when navigating forward to it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistFilterSearchInputRoute implements NavigationKey {
    public final String playlistId;

    public PlaylistFilterSearchInputRoute(String playlistId) {
        this.playlistId = playlistId;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistFilterSearchInputRoute)) {
            return false;
        }
        String otherPlaylistId = ((PlaylistFilterSearchInputRoute) other).playlistId;
        String thisPlaylistId = this.playlistId;
        // Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(thisPlaylistId, otherPlaylistId);
    }

    @Override public final int hashCode() {
        String playlistId = this.playlistId;
        // playlistId must be non-null here, since its hashCode is called directly.
        return playlistId.hashCode();
    }

    @Override public final String toString() {
        String playlistId = this.playlistId;
        return "PlaylistFilterSearchInputRoute(playlistId=" + playlistId + ")";
    }
}
