/*
 * Mutable state record for a playlist sync; both setters store forceSync and set bit 2 of
 * presenceBits to record that it was given.
 */
package unnamed;

public final class PlaylistSyncState {
    public int retryCount;
    public String label;
    public boolean forceSync;
    public byte presenceBits;
    public Object payload;

    public final void setForceSync(boolean forceSync) {
        this.forceSync = forceSync;
        this.presenceBits |= 2;
    }

    public final void setForceSyncRequested(boolean forceSync) {
        this.forceSync = forceSync;
        this.presenceBits |= 2;
    }
}
