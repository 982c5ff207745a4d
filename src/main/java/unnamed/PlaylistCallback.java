/*
 * Listener for playlist loading: one call when a playlist loads, one when its items load along
 * with a DeviceInfo2 value, and one for updates that carry the playlist, its items and further
 * status.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public interface PlaylistCallback {
    void onPlaylistLoaded(CacheRequest result);

    void onItemsLoaded(Collection items, DeviceInfo2 progress);

    void onPlaylistUpdated(CacheRequest result, Collection items, HashSet video, FormatType item, int itemAdded, byte[] error, Set videoIds, TransferCondition updated, boolean invalidOperation);
}
