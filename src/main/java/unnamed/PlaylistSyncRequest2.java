/*
 * Value object for a playlist sync request: the playlist configs, an action trigger parameter, the
 * initiator and whether sync is forced. Equality and hashing cover all four fields.
 */
package unnamed;

public final class PlaylistSyncRequest2 {
    public final PlaylistConfigList playlistConfigs;
    public final int actionTriggerParam;
    private final String initiator;
    private final boolean forceSync;

    public PlaylistSyncRequest2(PlaylistConfigList playlistConfigs, int actionTriggerParam, String initiator, boolean forceSync) {
        this.playlistConfigs = playlistConfigs;
        this.actionTriggerParam = actionTriggerParam;
        this.initiator = initiator;
        this.forceSync = forceSync;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof PlaylistSyncRequest2) {
                PlaylistSyncRequest2 otherRequest = (PlaylistSyncRequest2)other;
                // playlistConfigs is compared null-safely, but initiator is dereferenced, so a
                // null initiator on this object throws.
                if (CommonHelpers.equalsNullSafe(playlistConfigs, otherRequest.playlistConfigs) &&
                        actionTriggerParam == otherRequest.actionTriggerParam &&
                        initiator.equals(otherRequest.initiator) &&
                        forceSync == otherRequest.forceSync) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = playlistConfigs.hashCode() ^ 0xf4243;
        String initiatorName = this.initiator;
        // Each step multiplies by 1000003 and xors in the next field; forceSync adds 1231 when
        // true and 1237 when false, the same values Boolean.hashCode uses.
        return ((hash * 1000003 ^ actionTriggerParam) * 1000003 ^ initiatorName.hashCode()) * 1000003 ^ (true != forceSync ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        // The text uses the name PlaylistSyncRequest, without the 2, ahead of the four fields.
        return "PlaylistSyncRequest{playlistConfigs=" + playlistConfigs + ", actionTriggerParam=" + actionTriggerParam + ", initiator=" + initiator + ", forceSync=" + forceSync + "}";
    }

    public PlaylistSyncRequest2() {
        throw null;
    }
}
