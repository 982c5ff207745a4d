/*
 * Immutable option set for a remote control request: two flags and an action type. The interaction
 * id is set to null by the only field-setting constructor, so it never differs between instances.
 * Copies with another action type come from withActionType, and DEFAULT holds false, false and
 * action type 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteControlRequestOptions {
    public final boolean isConnectedDevice;
    private final String remoteControlInteractionId;
    public final boolean isMismatchedIdentity;
    public final int actionType;

    public RemoteControlRequestOptions(boolean isConnectedDevice, boolean isMismatchedIdentity, int actionType) {
        this.isConnectedDevice = isConnectedDevice;
        this.remoteControlInteractionId = null;
        this.isMismatchedIdentity = isMismatchedIdentity;
        this.actionType = actionType;
    }

    public RemoteControlRequestOptions() {
        this(false, false, 1);
    }

    /**
     * Keeps both flags of the source and swaps in the new action type; the source must be
     * non-null.
     */
    public static RemoteControlRequestOptions withActionType(RemoteControlRequestOptions remoteControlRequestOptions, int actionType) {
        return new RemoteControlRequestOptions(remoteControlRequestOptions.isConnectedDevice, remoteControlRequestOptions.isMismatchedIdentity, actionType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoteControlRequestOptions) {
                RemoteControlRequestOptions other = (RemoteControlRequestOptions) obj;
                return this.isConnectedDevice == other.isConnectedDevice && Intrinsics.areEqual(this.remoteControlInteractionId, other.remoteControlInteractionId) && this.isMismatchedIdentity == other.isMismatchedIdentity && this.actionType == other.actionType;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals h(isConnectedDevice)*961 + h(isMismatchedIdentity)*31 + actionType, where 961 is
        // 31 squared. The interaction id adds nothing, and equal objects still hash alike because
        // it is always null.
        return ((SharedHelpers.hashBoolean(this.isConnectedDevice) * 961) + SharedHelpers.hashBoolean(this.isMismatchedIdentity)) * 31 + actionType;
    }

    @Override
    public final String toString() {
        // actionType is printed one lower than stored, so DEFAULT with actionType 1 shows
        // actionType=0.
        return "RemoteControlRequestOptions(isConnectedDevice=" + this.isConnectedDevice + ", remoteControlInteractionId=" + this.remoteControlInteractionId + ", isMismatchedIdentity=" + this.isMismatchedIdentity + ", actionType=" + Integer.toString(this.actionType - 1) + ")";
    }

    static {
        RemoteControlRequestOptions remoteControlRequestOptions = new RemoteControlRequestOptions();
        DEFAULT = remoteControlRequestOptions;
    }

    public static final RemoteControlRequestOptions DEFAULT;
}
