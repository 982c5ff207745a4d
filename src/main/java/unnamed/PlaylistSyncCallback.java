/*
 * Reports a failed playlist sync for the store's account when the result list is non-empty; a null
 * or empty list and every error are ignored.
 */
package unnamed;

import java.util.List;

public final class PlaylistSyncCallback implements Callback9 {
    final PlaylistsStore component;

    public PlaylistSyncCallback(PlaylistsStore playlistsStore) {
        this.component = playlistsStore;
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void unused = (Void) obj;
        List list = (List) obj2;

        PlaylistsStore component = this.component;
        if (list != null && !list.isEmpty()) {
            ((PlaylistSyncListener) component.syncListenerProvider.get()).onPlaylistSyncFailed(component.accountId);
        }
    }

    @Override
    public final void onError(Object obj, Exception exception) {
        Void unused = (Void) obj;
    }
}
