package unnamed;

/**
 * A listener that PlaylistStore keeps. kind 1 targets a PlaylistsStore, kind 2 an
 * OfflineVideosDatabaseCache. No caller shows the events it hears, so it carries none yet.
 */
public final class PlaylistStoreCallback {
    final Object target;
    private final int kind;

    public PlaylistStoreCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
