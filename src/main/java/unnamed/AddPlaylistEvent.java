/*
 * Holds one CacheRequest in a final field as a playlist event. The public constructor ignores its
 * OfflineStatusHelper argument and delegates to the private one. toString calls the request's
 * toString, so a null request throws there.
 */
package unnamed;

/** App Search event carrying an added offline playlist. */
public final class AddPlaylistEvent extends OfflinePlaylistEvent {
    private final CacheRequest offlinePlaylist;

    private AddPlaylistEvent(CacheRequest offlinePlaylist) {
        this.offlinePlaylist = offlinePlaylist;
    }

    @Override
    public final CacheRequest offlinePlaylist() {
        return offlinePlaylist;
    }

    @Override
    public final String toString() {
        return "AppSearchAddPlaylistEvent{offlinePlaylist=" + offlinePlaylist.toString() + "}";
    }

    public AddPlaylistEvent(CacheRequest offlinePlaylist, OfflineStatusHelper unused) {
        this(offlinePlaylist);
    }
}
