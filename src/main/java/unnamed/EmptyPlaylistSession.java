/*
 * Placeholder session that serves the shared default item, ignores removals and reports every
 * transfer as untracked.
 */
package unnamed;

final class EmptyPlaylistSession extends CacheEntry {
    @Override
    public final DataAccessor getItem() {
        return SessionStore.DEFAULT_ITEM;
    }

    @Override
    public final void remove(String str) {
    }

    @Override
    public final boolean isTracked(OfflineTransfer offlineTransfer) {
        return false;
    }

    public EmptyPlaylistSession(SessionProvider sessionProvider, CacheRequest cacheRequest) {
        super(sessionProvider, cacheRequest);
    }
}
